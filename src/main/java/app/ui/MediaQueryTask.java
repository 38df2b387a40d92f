/*
 * Scans the external MediaStore Files table in descending _id order and appends each row whose
 * MIME type fits the requested category to the fragment's items list. The fragment's active flag
 * is shared with the scan: it is set when scanning starts, and a false value stops the loop after
 * the current row. The scan posts the display step to the main handler whether it finishes, stops
 * early or hits a runtime exception; an interrupt during the opening sleep is rethrown instead.
 * The display step hides the loading animation, attaches a new FileListAdapter2 when items is
 * non-empty, and sets sortOrder.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galrilor.phonecleaner.fragments.MediaChooseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import androidx.fragment.app.FragmentActivity;
import app.core.AppHelper;
import app.ui.adapters.FileListAdapter2;
import bindings.MediaChooseBinding;
import kotlin.collections.CollectionsKt;
import model.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Two-step loader. Mode 0 runs off the main thread, scans MediaStore and fills the fragment's
 * items. Mode 1 is then posted to the main thread to show the result. mimeType holds a
 * category name such as "image" or "archives".
 */
public final class MediaQueryTask implements Runnable {
    /**
     * 0 runs the scan; any other value runs the display step on the thread it is called from.
     */
    public final int mode;
    public final MediaChooseFragment fragment;
    /**
     * A null category adds no rows, and the display step then hands "*" to the adapter.
     */
    public final String mimeType;

    public MediaQueryTask(MediaChooseFragment mediaChooseFragment, String str, int mode) {
        this.mode = mode;
        this.fragment = mediaChooseFragment;
        this.mimeType = str;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        MediaChooseFragment mediaChooseFragment = this.fragment;
        String str = this.mimeType;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(mediaChooseFragment, "this$0");
                Cursor query = null;
                try {
                    // Half-second pause before the scan; an interrupt here leaves run() without
                    // posting the display step.
                    Thread.sleep(500);
                    mediaChooseFragment.active = true;
                    // The "external" Files URI covers every indexed file on shared storage, not
                    // only media types.
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    String[] strArr = {"mime_type", "_data", "_display_name", "_size", "date_modified"};
                    // getActivity returns null once the fragment is detached; then no query runs,
                    // query stays null, no rows are read, and the display step is still posted.
                    Context context = mediaChooseFragment.getActivity();
                    if (context != null) {
                        ContentResolver contentResolver = context.getContentResolver();
                        if (contentResolver != null) {
                            // Five columns are read per row; a null selection takes every row of
                            // the table, leaving all filtering to the category switch below.
                            query = contentResolver.query(contentUri, strArr, (String) null, (String[]) null, "_id DESC");
                        }
                    }
                    // Rows are appended to the fragment's existing list; this step does not clear
                    // it first.
                    ArrayList<MediaItem> arrayList = mediaChooseFragment.items;
                    if (query != null && query.moveToFirst()) {
                        while (true) {
                            // The MIME type is lowered with the default locale before any
                            // comparison, so "Image/JPEG" compares as "image/jpeg"; a null type
                            // stays null and matches no category.
                            String string = query.getString(query.getColumnIndexOrThrow("mime_type"));
                            if (string != null) {
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                string = string.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
                            }
                            // date_modified is seconds since the epoch, as MediaStore stores it.
                            long dateModified = query.getLong(query.getColumnIndexOrThrow("date_modified"));
                            long size = query.getLong(query.getColumnIndexOrThrow("_size"));
                            String displayName = query.getString(query.getColumnIndexOrThrow("_display_name"));
                            String path = query.getString(query.getColumnIndexOrThrow("_data"));
                            String mainType = null;
                            if (string != null) {
                                // mainType is the text before the first slash, or the whole string
                                // when there is none: "video/mp4" gives "video", and "text" stays
                                // "text".
                                mainType = StringsKt.substringBefore(string, "/", string);
                            }
                            // A null category skips the switch, yet the loop still walks every row
                            // until the cursor ends or active turns false.
                            if (str != null) {
                                // A failure on one row skips only that row
                                try {
                                    // Each case re-checks the category with equals, so only an
                                    // exact name matches; an unknown category falls through every
                                    // case and adds nothing.
                                    switch (str.hashCode()) {
                                        case -1716307983:
                                            if (str.equals("archives")) {
                                                CollectionsKt.arrayListOf(new String[]{"application/ogg"});
                                                CollectionsKt.arrayListOf(new String[]{"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/javascript"});
                                                // Archives need an exact match against this list, so
                                                // "application/zip" is kept but
                                                // "application/x-bzip2" is not.
                                                if (CollectionsKt.contains(CollectionsKt.arrayListOf(new String[]{"application/zip", "application/octet-stream", "application/json", "application/x-tar", "application/x-rar-compressed", "application/x-zip-compressed", "application/x-7z-compressed", "application/x-compressed", "application/x-gzip", "application/java-archive", "multipart/x-zip"}), string)) {
                                                    Intrinsics.checkNotNull(path);
                                                    Intrinsics.checkNotNull(displayName);
                                                    // MediaItem takes size, modification time, path and
                                                    // name in that order; every branch adds it the same
                                                    // way.
                                                    arrayList.add(new MediaItem(size, dateModified, path, displayName));
                                                    break;
                                                }
                                            }
                                            break;
                                        case 93166550:
                                            if (str.equals("audio")) {
                                                if (Intrinsics.areEqual(mainType, "audio")) {
                                                    Intrinsics.checkNotNull(path);
                                                    Intrinsics.checkNotNull(displayName);
                                                    arrayList.add(new MediaItem(size, dateModified, path, displayName));
                                                    break;
                                                } else {
                                                    ArrayList audioTypes = CollectionsKt.arrayListOf(new String[]{"application/ogg"});
                                                    CollectionsKt.arrayListOf(new String[]{"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/javascript"});
                                                    CollectionsKt.arrayListOf(new String[]{"application/zip", "application/octet-stream", "application/json", "application/x-tar", "application/x-rar-compressed", "application/x-zip-compressed", "application/x-7z-compressed", "application/x-compressed", "application/x-gzip", "application/java-archive", "multipart/x-zip"});
                                                    if (CollectionsKt.contains(audioTypes, string)) {
                                                        Intrinsics.checkNotNull(path);
                                                        Intrinsics.checkNotNull(displayName);
                                                        arrayList.add(new MediaItem(size, dateModified, path, displayName));
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        case 100313435:
                                            // Images and videos match on the main type alone, so
                                            // "image/png" and "video/3gpp" both pass.
                                            if (str.equals("image") && Intrinsics.areEqual(mainType, "image")) {
                                                Intrinsics.checkNotNull(path);
                                                Intrinsics.checkNotNull(displayName);
                                                arrayList.add(new MediaItem(size, dateModified, path, displayName));
                                            }
                                            break;
                                        case 112202875:
                                            if (str.equals("video") && Intrinsics.areEqual(mainType, "video")) {
                                                Intrinsics.checkNotNull(path);
                                                Intrinsics.checkNotNull(displayName);
                                                arrayList.add(new MediaItem(size, dateModified, path, displayName));
                                            }
                                            break;
                                        case 943542968:
                                            if (str.equals("documents")) {
                                                if (!Intrinsics.areEqual(mainType, "text")) {
                                                    CollectionsKt.arrayListOf(new String[]{"application/ogg"});
                                                    ArrayList documentTypes = CollectionsKt.arrayListOf(new String[]{"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/javascript"});
                                                    CollectionsKt.arrayListOf(new String[]{"application/zip", "application/octet-stream", "application/json", "application/x-tar", "application/x-rar-compressed", "application/x-zip-compressed", "application/x-7z-compressed", "application/x-compressed", "application/x-gzip", "application/java-archive", "multipart/x-zip"});
                                                    if (!CollectionsKt.contains(documentTypes, string)) {
                                                        break;
                                                    }
                                                }
                                                try {
                                                    Intrinsics.checkNotNull(path);
                                                    Intrinsics.checkNotNull(displayName);
                                                    arrayList.add(new MediaItem(size, dateModified, path, displayName));
                                                    break;
                                                } catch (RuntimeException unused) {
                                                    // A null path or display name makes the null check
                                                    // above throw; this fallback names the item after
                                                    // the path's last segment, and a null path throws
                                                    // again, reaching the outer catch that skips the
                                                    // row.
                                                    Intrinsics.checkNotNull(path);
                                                    String name = new File(path).getName();
                                                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                                    arrayList.add(new MediaItem(size, dateModified, path, name));
                                                    break;
                                                }
                                            }
                                            break;
                                    }
                                } catch (RuntimeException unused) {
                                }
                            }
                            // moveToNext is evaluated first, so the cursor has already advanced
                            // when a false active flag ends the loop.
                            if (!query.moveToNext() || !mediaChooseFragment.active) {
                                break;
                            }
                        }
                    }
                    // The display step gets the same fragment and category and runs on the main
                    // thread through the shared handler.
                    AppHelper.mainHandler().post(new MediaQueryTask(mediaChooseFragment, str, 1));
                    return;
                } catch (RuntimeException e) {
                    // A runtime failure during the scan is logged and the display step is still
                    // posted with the items read so far.
                    Log.e("TAG", "mQueryMedia: ", e);
                    AppHelper.mainHandler().post(new MediaQueryTask(mediaChooseFragment, str, 1));
                    return;
                } catch (InterruptedException e) {
                    // Reached only from the opening sleep, before any cursor exists; no display
                    // step is posted on this path.
                    throw MediaQueryTask.<RuntimeException>rethrowUnchecked(e);
                } finally {
                    // Closes the cursor on every exit from the scan, including after a runtime
                    // failure.
                    if (query != null) {
                        query.close();
                    }
                }
            default:
                Intrinsics.checkNotNullParameter(mediaChooseFragment, "this$0");
                try {
                    MediaChooseBinding mediaChooseBinding = mediaChooseFragment.binding;
                    if (mediaChooseBinding != null) {
                        ((LottieAnimationView) mediaChooseBinding.loadingAnimation).setVisibility(View.GONE);
                        // The loading animation is hidden before checking for results, so it goes
                        // away even when nothing matched.
                        ArrayList<MediaItem> arrayList2 = mediaChooseFragment.items;
                        try {
                            // An empty list only logs; no adapter is built, and the controls and
                            // divider keep their current visibility.
                            if (arrayList2.size() > 0) {
                                FragmentActivity activity = mediaChooseFragment.getActivity();
                                if (str == null) {
                                    str = "*";
                                }
                                // The new adapter wraps the same list object the scan filled, so
                                // later changes to items show through it.
                                FileListAdapter2 fileListAdapter2 = new FileListAdapter2();
                                fileListAdapter2.items = arrayList2;
                                fileListAdapter2.activity = activity;
                                fileListAdapter2.fragment = mediaChooseFragment;
                                fileListAdapter2.mimeType = str;
                                mediaChooseFragment.adapter = fileListAdapter2;
                                // A null binding at any of these reads throws, is logged by the
                                // inner catch, and leaves sortOrder unchanged.
                                MediaChooseBinding mediaChooseBinding2 = mediaChooseFragment.binding;
                                if (mediaChooseBinding2 != null) {
                                    ((RecyclerView) mediaChooseBinding2.recyclerView).setAdapter(fileListAdapter2);
                                    MediaChooseBinding mediaChooseBinding3 = mediaChooseFragment.binding;
                                    if (mediaChooseBinding3 != null) {
                                        ((LinearLayout) mediaChooseBinding3.controlsLayout).setVisibility(View.VISIBLE);
                                        MediaChooseBinding mediaChooseBinding4 = mediaChooseFragment.binding;
                                        if (mediaChooseBinding4 != null) {
                                            ((View) mediaChooseBinding4.dividerView).setVisibility(View.VISIBLE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Log.e("TAG", "mQueryMedia: Not Found");
                            }
                            // Set on both the found and the not-found paths.
                            mediaChooseFragment.sortOrder = "last";
                            return;
                        } catch (RuntimeException e) {
                            Log.e("TAG", "mQueryMedia: ", e);
                            return;
                        }
                    } else {
                        // A null binding at the first read is caught by the outer catch, which
                        // only logs, so the loading animation stays visible.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (RuntimeException e) {
                    Log.e("TAG", "mQueryMedia: ", e);
                    return;
                }
        }
    }

    // Lets a checked exception leave run() unwrapped
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original Throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
