/*
 * Builds the media overview screen and works out how much storage each media type takes.
 * onCreateView inflates the layout, looks up every required child view and fills
 * mediaHomeFragmentBinding, throwing if any view is missing. onViewCreated starts a new thread
 * running a DispatchRunnable. scanMediaSizes walks every row of the external MediaStore files
 * table and adds each file's size to one of five running totals, chosen from its MIME type, which
 * it returns in a map. onClick turns the tapped layout's id into a category string and navigates
 * to the media choose screen with that string.
 */
package com.galrilor.phonecleaner.fragments;

import bindings.MediaHomeBinding;

import app.tasks.DispatchRunnable;

import app.ui.ActionMediaHomeFragmentToMediaChooseFragment;
import app.ui.FragmentProviderLambda;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.core.AppHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.galrilor.phonecleaner.R;

import fragment.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class MediaHomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Filled only in onCreateView, after every required view has been found; it is not assigned
     * when a lookup fails and the method throws.
     */
    public MediaHomeBinding mediaHomeFragmentBinding;

    /**
     * Created from the provider lambda on first use, then reused for the rest of the fragment's
     * life.
     */
    public final Lazy viewModel = LazyKt.lazy(new FragmentProviderLambda(this, 5));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.media_home, container, false);
        // id always holds the id of the lookup about to run, so when a lookup returns null the
        // exception at the end names exactly the missing view.
        int id = 2131296258;
        // Each lookup sits inside the previous null check, so a later view is looked up only once
        // all earlier ones were found.
        LinearLayout audioLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296258);
        if (audioLayout != null) {
            id = 2131296275;
            LinearLayout imageLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296275);
            if (imageLayout != null) {
                id = 2131296280;
                LinearLayout otherLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296280);
                if (otherLayout != null) {
                    id = 2131296293;
                    LinearLayout videoLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296293);
                    if (videoLayout != null) {
                        id = 2131296392;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296392);
                        if (lottieAnimationView != null) {
                            id = 2131296401;
                            LinearLayout archivesLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296401);
                            if (archivesLayout != null) {
                                id = 2131296515;
                                LinearLayout documentsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296515);
                                if (documentsLayout != null) {
                                    id = 2131296834;
                                    TextView size = (TextView) ViewBindings.findChildViewById(view, 2131296834);
                                    if (size != null) {
                                        id = 2131296835;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296835);
                                        if (textView != null) {
                                            id = 2131296836;
                                            TextView textView1 = (TextView) ViewBindings.findChildViewById(view, 2131296836);
                                            if (textView1 != null) {
                                                id = 2131296837;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296837);
                                                if (textView2 != null) {
                                                    id = 2131296838;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131296838);
                                                    if (textView3 != null) {
                                                        // The twelve views found above are copied into one
                                                        // binding; the root is cast to ScrollView on return,
                                                        // so the layout's root must be a ScrollView or the
                                                        // cast throws.
                                                        MediaHomeBinding mediaHomeBinding = new MediaHomeBinding(0);
                                                        mediaHomeBinding.audiosLayout = audioLayout;
                                                        mediaHomeBinding.imagesLayout = imageLayout;
                                                        mediaHomeBinding.contentLayout = otherLayout;
                                                        mediaHomeBinding.videosLayout = videoLayout;
                                                        mediaHomeBinding.loadingAnimation = lottieAnimationView;
                                                        mediaHomeBinding.archivesLayout = archivesLayout;
                                                        mediaHomeBinding.documentsLayout = documentsLayout;
                                                        mediaHomeBinding.imagesSizeText = size;
                                                        mediaHomeBinding.videosSizeText = textView;
                                                        mediaHomeBinding.audiosSizeText = textView1;
                                                        mediaHomeBinding.documentsSizeText = textView2;
                                                        mediaHomeBinding.archivesSizeText = textView3;
                                                        mediaHomeFragmentBinding = mediaHomeBinding;

                                                        return (ScrollView) view;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The runnable runs on a new thread, so onViewCreated returns without waiting for it.
        new Thread(new DispatchRunnable(this, 4)).start();
    }

    /**
     * Returns a map with exactly the keys image, video, audio, documents and archives. Every total
     * starts at 0 and stays 0 when there is no context or resolver, the query returns null, or it
     * returns no rows. A row whose type fits no category, including a row with a null MIME type,
     * is added to no total.
     */
    public final HashMap<String, Long> scanMediaSizes() {
        // Queries the whole external files collection rather than one media type, so images,
        // videos, audio and every other file come back in a single cursor.
        Uri uri = MediaStore.Files.getContentUri("external");
        // Each row supplies only its size, its MIME type and its file path.
        String[] projection = new String[]{"_size", "mime_type", "_data"};

        long imageSize = 0;
        long videoSize = 0;
        long audioSize = 0;
        long documentsSize = 0;
        long archivesSize = 0;

        ContentResolver contentResolver;
        Cursor cursor = null;
        try {
            Context context = getContext();
            if (context != null && (contentResolver = context.getContentResolver()) != null) {
                cursor = contentResolver.query(uri, projection, null, null, null);

            } else {
                cursor = null;
            }
            // moveToFirst returns false on an empty cursor, so the loop body never runs and the
            // zero totals are returned.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Errors in a single row are caught here, so one bad row does not stop the
                    // scan of the rows after it.
                    try {
                        String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                        if (mimeType != null) {
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                            // Lowercasing makes the matching below case-insensitive: "IMAGE/JPEG"
                            // becomes "image/jpeg".
                            mimeType = mimeType.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(mimeType, "toLowerCase(...)");
                        }

                        // The size is read before the category is known, so the same value feeds
                        // whichever total is chosen below.
                        long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                        if (mimeType == null && size > 0 && size != 4096) {
                            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            File file = path != null ? new File(path) : null;
                            boolean exists = file != null && file.exists();
                        }

                        // substringBefore returns the text before the first slash, or the whole
                        // string when there is no slash: "image/jpeg" gives "image",
                        // "application/pdf" gives "application", and "image" stays "image".
                        String mimeTypeCategory = mimeType != null ? StringsKt.substringBefore(mimeType, "/", mimeType) : null;
                        if (mimeTypeCategory != null) {
                            // A top-level type of image, video, audio or text adds the size and
                            // moves on; any other type, such as application, falls through to the
                            // full-type lists below.
                            switch (mimeTypeCategory) {
                                case "image":
                                    imageSize += size;
                                    // Inside a do-while, continue jumps to the moveToNext() test,
                                    // so the next row is read and the list checks are skipped.
                                    continue;
                                case "video":
                                    videoSize += size;
                                    continue;
                                case "audio":
                                    audioSize += size;
                                    continue;
                                case "text":
                                    documentsSize += size;
                                    continue;
                            }
                        }
                        CollectionsKt.arrayListOf(new String[]{"application/ogg"});

                        // "application/pdf" matches this list and is added to documents, as is
                        // every "text/..." type from the switch above.
                        ArrayList documentsMime = CollectionsKt.arrayListOf(new String[]{"application/pdf", "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                "application/javascript"});
                        CollectionsKt.arrayListOf(new String[]{"application/zip", "application/octet-stream",
                                "application/json", "application/x-tar", "application/x-rar-compressed",
                                "application/x-zip-compressed", "application/x-7z-compressed",
                                "application/x-compressed", "application/x-gzip",
                                "application/java-archive", "multipart/x-zip"});
                        // contains compares the whole lowercased type, so only exact entries of
                        // the list match.
                        if (CollectionsKt.contains(documentsMime, mimeType)) {
                            documentsSize += size;
                            continue;
                        }

                        ArrayList audioMime = CollectionsKt.arrayListOf(new String[]{"application/ogg"});
                        CollectionsKt.arrayListOf(new String[]{"application/pdf", "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                "application/javascript"});
                        CollectionsKt.arrayListOf(new String[]{"application/zip", "application/octet-stream",
                                "application/json", "application/x-tar", "application/x-rar-compressed",
                                "application/x-zip-compressed", "application/x-7z-compressed",
                                "application/x-compressed", "application/x-gzip",
                                "application/java-archive", "multipart/x-zip"});
                        if (CollectionsKt.contains(audioMime, mimeType)) {
                            audioSize += size;
                            continue;
                        }

                        CollectionsKt.arrayListOf(new String[]{"application/ogg"});
                        CollectionsKt.arrayListOf(new String[]{"application/pdf", "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                "application/javascript"});
                        // The archive list also holds "application/octet-stream" and
                        // "application/json", so generic binary files and JSON files count as
                        // archives.
                        ArrayList archivesMime = CollectionsKt.arrayListOf(new String[]{"application/zip", "application/octet-stream",
                                "application/json", "application/x-tar", "application/x-rar-compressed",
                                "application/x-zip-compressed", "application/x-7z-compressed",
                                "application/x-compressed", "application/x-gzip",
                                "application/java-archive", "multipart/x-zip"});
                        // A type in none of the three lists, such as "application/xml", adds
                        // nothing to any total.
                        if (CollectionsKt.contains(archivesMime, mimeType)) {
                            archivesSize += size;
                        }

                    } catch (Exception e) {
                        // A failure in a row, such as a missing column from getColumnIndexOrThrow,
                        // is logged, and the loop goes on to the next row.
                        Log.e("TAG", "getSizesByMimeType:", e);
                    }
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // The scan stops here and the failure is logged; the totals gathered so far are returned
            Log.e("TAG", "getSizesByMimeType:", e);
        } finally {
            // Closing in finally releases the cursor whether the scan finished or threw.
            if (cursor != null) {
                cursor.close();
            }
        }

        // A new map is built on every call, so each caller gets its own map.
        HashMap<String, Long> sizesMap = new HashMap<>();
        sizesMap.put("image", imageSize);
        sizesMap.put("video", videoSize);
        sizesMap.put("audio", audioSize);
        sizesMap.put("documents", documentsSize);
        sizesMap.put("archives", archivesSize);

        return sizesMap;
    }

    /**
     * Navigates to the media choose screen with the category string as its argument. Any
     * RuntimeException from finding the controller or from navigating, such as when the current
     * destination has no such action, is logged instead of crashing the app.
     */
    public final void launchMimetypeActivity(String _mimetype) {
        try {
            AppHelper.findNavController(this).navigate(new ActionMediaHomeFragmentToMediaChooseFragment(_mimetype));
        } catch (RuntimeException e) {
            Log.e("TAG", "launchMimetypeActivity: ", e);
        }
    }

    @Override
    public final void onClick(View view) {
        // These ids are the ones onCreateView looks up for the video, audio, documents and
        // archives layouts; any other view, and a null view, opens the image category.
        if (view != null && view.getId() == 2131296293) {
            launchMimetypeActivity("video");
        } else if (view != null && view.getId() == 2131296258) {
            launchMimetypeActivity("audio");
        } else if (view != null && view.getId() == 2131296515) {
            launchMimetypeActivity("documents");
        } else if (view != null && view.getId() == 2131296401) {
            launchMimetypeActivity("archives");
        } else {
            launchMimetypeActivity("image");
        }
    }
}
