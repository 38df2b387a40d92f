/*
 * Turns a tap into one of several platform actions, picking the branch from an int fixed at
 * construction and casting its two stored objects back to the types that branch expects. Two
 * branches send the user to an app's system details page, one hands a file to another app through
 * a chooser, one stores the cleaning choices in preferences and then navigates to the cleaning
 * screen with them, and the rest navigate up. To open a file it first sends a plain file URI and,
 * if the platform rejects that, sends a FileProvider content URI with a read grant instead.
 */
package app.ui.adapters;

import app.core.AppHelper;
import prefs.PreferenceHolder;
import app.model.AppItem;
import model.MediaItem;
import app.ui.CleanerProcessAction;
import app.usage.AppUsageItem;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.FileUriExposedException;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.galrilor.phonecleaner.fragments.CleanerHome;

import androidx.navigation.ui.AppBarConfiguration;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.navigation.NavController;

/**
 * All three fields are final and onClick only reads them, so one instance can stay on a view and
 * serve every click on it.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 each have their own branch in onClick; any other value takes the navigate-up
     * branch.
     */
    public final int action;
    /**
     * Their runtime types must match the pairing for action, or the casts in onClick throw
     * ClassCastException on the first click.
     */
    public final Object target, extra;


    /**
     * Pairs by action: 0 takes an AppUsageItem and an AppListAdapter; 1 an AppItem and an
     * ItemAdapter; 2 a FileListAdapter2 and a MediaItem, with the adapter first; 3 a CleanerHome
     * and a PreferenceHolder; any other a NavController and an AppBarConfiguration.
     */
    public ActionClickListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;

    }

    /**
     * Each arrow case runs alone with no fall-through, so every click runs exactly one branch.
     */
    @Override
    public final void onClick(View v) {

        // 0: app usage details, 1: app details settings, 2: open a file, 3: start cleaning, else: navigation setup
        switch (action) {
            // Only the adapter must be non-null here; a null item still builds a URI, with the
            // text null in place of the package name.
            case 0 -> {
                AppListAdapter adapter = (AppListAdapter) extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                AppUsageItem appInfo = (AppUsageItem) target;
                i.setData(Uri.parse("package:" + (appInfo != null ? appInfo.packageName : null)));
                // Without a context no activity is started and the click has no effect.
                Context context = adapter.context;
                if (context != null) {
                    context.startActivity(i);
                }
            }
            case 1 -> {

                // Unlike action 0, the item itself is required to be non-null, so its package name
                // is always read.
                AppItem appInfo = (AppItem) target;
                Intrinsics.checkNotNullParameter(appInfo, "$appInfo");
                ItemAdapter adapter = (ItemAdapter) extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                i.setData(Uri.parse("package:" + appInfo.packageName));
                Context context = adapter.context;
                if (context != null) {
                    context.startActivity(i);
                }


            }
            case 2 -> {
                // The tapped file is offered to other apps through a chooser titled with the file
                // name.
                FileListAdapter2 adapter = (FileListAdapter2) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                MediaItem item = (MediaItem) extra;


                String type = adapter.fileType;
                androidx.fragment.app.FragmentActivity context = adapter.context;

                final String path = item.path;
                final String name = item.name;
                boolean z = false;
                if (Intrinsics.areEqual(type, "documents") || Intrinsics.areEqual(type, "others") || Intrinsics.areEqual(type, "archives")) {
                    z = true;
                }
                // These types take their MIME type from the file extension
                if (z) {
                    // URLEncoder writes a space as +, and the replace turns it into %20; for
                    // example "My Notes.PDF" becomes "My%20Notes.PDF" before the extension is
                    // taken from it. If encoding throws, the value stays null.
                    String fileURLEncode = null;
                    try {
                        String strEncode = URLEncoder.encode(name, "UTF-8");
                        Intrinsics.checkNotNullExpressionValue(strEncode, "encode(...)");
                        fileURLEncode = StringsKt.replace(strEncode, "+", "%20", false);
                    } catch (UnsupportedEncodingException ignored) {
                    }
                    // A name with no extension gives an empty string here.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(fileURLEncode);
                    Intrinsics.checkNotNullExpressionValue(extension, "getFileExtensionFromUrl(...)");
                    // Example: "My Notes.PDF" gives the extension "PDF", lowercased to "pdf" so
                    // the lookup matches, which yields "application/pdf". Lowercasing uses the
                    // root locale, so a device language does not change the letters.
                    String DefaultType = extension.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(DefaultType, "toLowerCase(...)");
                    String type2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(DefaultType);
                    if (type2 == null) {
                        type2 = "*/*";
                    }
                    // The inner catch handles only a missing app, so a FileUriExposedException
                    // from startActivity escapes to the outer catch, which retries with a content
                    // URI.
                    try {
                        Intent intent = new Intent();
                        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri parsed = Uri.parse(path.toString());
                        Intrinsics.checkNotNullExpressionValue(parsed, "parse(...)");

                        Uri Uriparsed = Uri.parse("file://" + parsed.getPath());
                        Intrinsics.checkNotNullExpressionValue(Uriparsed, "parse(...)");
                        intent.setAction("android.intent.action.VIEW");
                        intent.setDataAndType(Uriparsed, type2);

                        if (context != null) {
                            try {
                                // createChooser makes the system show a picker even when a default
                                // app exists for this type.
                                context.startActivity(Intent.createChooser(intent, name));
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(context, "You don't have apps to run", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (FileUriExposedException e) {
                        Uri newAdapter = null;
                        if (context != null) {
                            String packageName = context.getPackageName();
                            // The authority is the package name followed by .provider; it must
                            // match a FileProvider declared for the app, and the file must lie
                            // under one of that provider's configured paths.
                            newAdapter = FileProvider.getUriForFile(context, packageName + ".provider", new File(path));
                        }
                        Intent newIntent = new Intent("android.intent.action.VIEW");
                        // FLAG_GRANT_READ_URI_PERMISSION, added below, lets the chosen app read the
                        // content URI.
                        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        newIntent.setDataAndType(newAdapter, type2);
                        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (context != null) {
                            context.startActivity(Intent.createChooser(newIntent, name));
                        }
                        // Logs the content URI that was sent, or null when there was no context.
                        Log.e("TAG", "Position: " + newAdapter);

                    }
                } else {
                    try {
                        Intent intent2 = new Intent();
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uriParse = Uri.parse(path.toString());
                        Intrinsics.checkNotNullExpressionValue(uriParse, "parse(...)");
                        uriParse = Uri.parse("file://" + uriParse.getPath());
                        Intrinsics.checkNotNullExpressionValue(uriParse, "parse(...)");
                        intent2.setAction("android.intent.action.VIEW");
                        intent2.setDataAndType(uriParse, type + "/*");
                        if (context != null) {
                            try {
                                context.startActivity(Intent.createChooser(intent2, name));
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(context, "You don't have apps to run", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (FileUriExposedException e) {
                        // Fallback that matches the one above except for the MIME type.
                        Uri newAdapter2 = null;
                        if (context != null) {
                            String packageName = context.getPackageName();
                            newAdapter2 = FileProvider.getUriForFile(context, packageName + ".provider", new File(path));
                        }
                        Intent newIntent = new Intent("android.intent.action.VIEW");
                        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        newIntent.setDataAndType(newAdapter2, type + "/*");
                        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (context != null) {
                            context.startActivity(Intent.createChooser(newIntent, name));
                        }
                        Log.e("TAG", "Position: " + newAdapter2);

                    }
                }
            }

            case 3 -> {
                // Starts a cleaning run from the seven option boxes on the home fragment.
                CleanerHome fragment = (CleanerHome) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PreferenceHolder holder = (PreferenceHolder) extra;

                // With all seven boxes unchecked the user gets a toast, and nothing is saved and
                // no navigation happens.
                if (!((CheckBox) fragment.binding.apkCheckBox).isChecked() && !((CheckBox) fragment.binding.cacheCheckBox).isChecked() && !((CheckBox) fragment.binding.corpseCheckBox).isChecked() && !((CheckBox) fragment.binding.emptyCheckBox).isChecked() && !((CheckBox) fragment.binding.thumbCheckBox).isChecked() && !((CheckBox) fragment.binding.cachedAppsCheckBox).isChecked() && !((CheckBox) fragment.binding.visibleCachedCheckBox).isChecked()) {

                    Toast.makeText(fragment.requireActivity(), "Choose at least one", Toast.LENGTH_LONG).show();
                } else {
                    // Each choice is stored under its own key and applied after each put; a
                    // RuntimeException while saving is caught and ignored, and the steps below
                    // still run.
                    try {
                        boolean apk = ((CheckBox) fragment.binding.apkCheckBox).isChecked();
                        holder.editor().putBoolean("apk", apk);
                        holder.editor().apply();

                        boolean empty = ((CheckBox) fragment.binding.emptyCheckBox).isChecked();
                        holder.editor().putBoolean("empty", empty);
                        holder.editor().apply();

                        boolean cache = ((CheckBox) fragment.binding.cacheCheckBox).isChecked();
                        holder.editor().putBoolean("cache", cache);
                        holder.editor().apply();

                        boolean corpse = ((CheckBox) fragment.binding.corpseCheckBox).isChecked();
                        holder.editor().putBoolean("corpse", corpse);
                        holder.editor().apply();

                        boolean CachedApps = ((CheckBox) fragment.binding.cachedAppsCheckBox).isChecked();
                        holder.editor().putBoolean("CachedApps", CachedApps);
                        holder.editor().apply();

                        boolean Thumb = ((CheckBox) fragment.binding.thumbCheckBox).isChecked();
                        holder.editor().putBoolean("Thumb", Thumb);
                        holder.editor().apply();

                        boolean VisibleCached = ((CheckBox) fragment.binding.visibleCachedCheckBox).isChecked();
                        holder.editor().putBoolean("VisibleCached", VisibleCached);
                        holder.editor().apply();

                    } catch (RuntimeException e) {
                    }

                    // The boxes are read again after saving, so the array holds their current
                    // state even if saving stopped part way.
                    boolean emptySelected = ((CheckBox) fragment.binding.emptyCheckBox).isChecked();
                    boolean corpseSelected = ((CheckBox) fragment.binding.corpseCheckBox).isChecked();
                    boolean apkSelected = ((CheckBox) fragment.binding.apkCheckBox).isChecked();
                    boolean cacheSelected = ((CheckBox) fragment.binding.cacheCheckBox).isChecked();
                    boolean thumbSelected = ((CheckBox) fragment.binding.thumbCheckBox).isChecked();
                    boolean cachedAppsSelected = ((CheckBox) fragment.binding.cachedAppsCheckBox).isChecked();
                    boolean visibleCachedSelected = ((CheckBox) fragment.binding.visibleCachedCheckBox).isChecked();
                    // The order is the one CleanerProcess reads: apk, cache, corpse, empty,
                    // thumb, cachedApps, visibleCached. Reordering changes which flag sits
                    // at which index of the array handed to CleanerProcessAction.
                    boolean[] arrayOfBoolean = {apkSelected, cacheSelected, corpseSelected, emptySelected, thumbSelected, cachedAppsSelected, visibleCachedSelected};

                    // The nav controller is found from the clicked view, so a null view fails here
                    // with a NullPointerException before any lookup.
                    Intrinsics.checkNotNull(v);

                    // CleanerProcessAction carries the seven flags to the cleaning destination as
                    // one boolean array.
                    AppHelper.findNavController(v).navigate(new CleanerProcessAction(arrayOfBoolean));
                }
            }

            // Taken for every action other than 0 to 3; the result of navigateUp is not used.
            default -> {
                NavController navController = (NavController) target;
                // Both values must be non-null; they are passed unchanged to
                // NavigationUI.navigateUp.
                Intrinsics.checkNotNullParameter(navController, "$navController");
                AppBarConfiguration configuration = (AppBarConfiguration) extra;
                Intrinsics.checkNotNullParameter(configuration, "$configuration");
                androidx.navigation.ui.NavigationUI.navigateUp(navController, configuration);

            }
        }
    }
}
