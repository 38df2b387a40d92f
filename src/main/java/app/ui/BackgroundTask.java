/*
 * Bundles several unrelated jobs into one Runnable. kind decides how the untyped fields first and
 * second are cast, so every constructor call must pass the pair its kind expects. Kind 0 shows the
 * Battery app list. Kind 1 runs the storage cleaner and posts a CleanerDelayTask with the freed
 * and cleaned byte counts. Kind 2 deletes duplicate files and posts a DuplicateRunnable. Kind 3,
 * posted by DispatchRunnable kind 0, navigates to the finish screen. The other kinds forward to a
 * font callback, back-press setup, a serial executor and a delayed profile write.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivityLifecycleObserver;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavController;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ProcessBinding;
import app.core.AppHelper;
import model.CleanerOptions;
import app.storage.MediaScanner;
import prefs.PreferenceHolder;
import app.ui.adapters.AppListAdapter;
import com.airbnb.lottie.LottieAnimationView;
import app.databinding.ScreenBinding;
import com.galrilor.phonecleaner.fragments.Battery;
import com.galrilor.phonecleaner.fragments.CleanerProcess;
import com.galrilor.phonecleaner.fragments.DuplicateProcess;
import com.galrilor.phonecleaner.fragments.MediaProcessFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose work is selected by {@code kind}.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 shows the app list on the Battery screen, hides the animation, shows the
                // button again, stores the "battery" flag and calls requireActivity(). It touches views, so it
                // has to run on the main thread.
                ArrayList arrayList = (ArrayList) this.first;
                // For kind 0, first is the app list and second is the Battery fragment; a
                // mismatched pair fails with ClassCastException.
                Battery battery = (Battery) this.second;
                Intrinsics.checkNotNullParameter(battery, "this$0");
                // Any RuntimeException in this block ends kind 0 without logging, including the
                // UninitializedPropertyAccessException thrown for a null binding.
                try {
                    Context context = battery.requireContext();
                    AppListAdapter adapter = new AppListAdapter();
                    adapter.items = arrayList;
                    adapter.context = context;
                    ScreenBinding batteryBinding = battery.binding;
                    if (batteryBinding != null) {
                        ((RecyclerView) batteryBinding.m).setAdapter(adapter);
                        ScreenBinding batteryBinding2 = battery.binding;
                        if (batteryBinding2 != null) {
                            ((TextView) batteryBinding2.n).setVisibility(View.VISIBLE);
                            ScreenBinding batteryBinding3 = battery.binding;
                            if (batteryBinding3 != null) {
                                ((LottieAnimationView) batteryBinding3.k).setVisibility(View.GONE);
                                ((View) batteryBinding3.l).setVisibility(View.VISIBLE);
                                // A null presenter skips storing the "battery" flag; the view
                                // changes above have already been made by then.
                                PreferenceHolder preferenceHolder =
                                        (PreferenceHolder) battery.getPresenter();
                                if (preferenceHolder != null) {
                                    preferenceHolder.editor().putBoolean("battery", true);
                                    preferenceHolder.editor().apply();
                                }
                                battery.requireActivity();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (RuntimeException e) {
                    return;
                }
            case 1:
                // For kind 1, first is the CleanerOptions and second is the CleanerProcess
                // fragment, whose tag is used for every log line below.
                CleanerProcess process = (CleanerProcess) this.second;
                Intrinsics.checkNotNullParameter(process, "this$0");
                String str = process.tag;
                File externalStorageDirectory;
                // If the external storage directory can't be read, the failure is logged and
                // nothing is posted back.
                try {
                    externalStorageDirectory = Environment.getExternalStorageDirectory();
                } catch (RuntimeException e) {
                    Log.e(str, "doCleaner: ", e);
                    return;
                }
                CleanerOptions options = (CleanerOptions) this.first;
                try {
                    Intrinsics.checkNotNull(externalStorageDirectory);
                    // The scanner is set up from the options before clean() runs. cache, thumb,
                    // apks and empty map one to one, while options.corpse is passed twice to
                    // configure together with options.cachedApps.
                    MediaScanner mediaScanner = new MediaScanner(externalStorageDirectory);
                    mediaScanner.deleteCache = options.cache;
                    mediaScanner.enabled = true;
                    mediaScanner.deleteThumbnails = options.thumb;
                    mediaScanner.context = process.getActivity();
                    mediaScanner.deleteApks = options.apks;
                    mediaScanner.deleteEmptyFolders = options.empty;
                    boolean deleteTemp = options.corpse;
                    mediaScanner.configure(deleteTemp, deleteTemp, options.cachedApps);
                    ProcessBinding processBinding = process.binding;
                    if (processBinding != null) {
                        // clean() is given the fragment's progress view. It returns a long, kept
                        // as cleanedBytes and later passed to CleanerDelayTask.
                        long cleanedBytes = mediaScanner.clean(processBinding.progressView);
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            // rethrow sends the InterruptedException out unchanged. It is not a
                            // RuntimeException, so the catch below does not take it and it leaves
                            // run().
                            throw rethrow(e);
                        }
                        File rootDirectory = Environment.getDataDirectory();
                        Intrinsics.checkNotNullExpressionValue(rootDirectory, "getDataDirectory(...)");
                        String path = rootDirectory.getPath();
                        StatFs statFs = new StatFs(path);
                        long blockSizeLong = statFs.getBlockSizeLong();
                        long availableBlocksLong = statFs.getAvailableBlocksLong();
                        statFs.getBlockCountLong();
                        // Freed space is the current free space on the data partition minus the
                        // free bytes recorded earlier in process.availableBytes. For example,
                        // 1,000,000 free blocks of 4,096 bytes give 4,096,000,000; with
                        // 4,000,000,000 recorded, the result is 96,000,000. The value is negative
                        // if free space shrank in the meantime.
                        long freedSpace =
                                (availableBlocksLong * blockSizeLong) - process.availableBytes;
                        Log.e(str, "doCleaner: " + freedSpace);
                        // The measured freedSpace and the scanner's cleanedBytes both reach the
                        // main thread inside a CleanerDelayTask.
                        AppHelper.mainHandler().post(
                                new CleanerDelayTask(process, freedSpace, cleanedBytes));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (RuntimeException e) {
                    Log.e(str, "doCleaner: ", e);
                    return;
                }
            case 2:
                // For kind 2, first holds the file paths to delete and second is the
                // DuplicateProcess.
                String[] files = (String[]) this.first;
                DuplicateProcess duplicateProcess = (DuplicateProcess) this.second;
                Intrinsics.checkNotNullParameter(duplicateProcess, "this$0");
                try {
                    for (String file : files) {
                        // The running flag is checked before each file, so clearing it stops the
                        // loop after the current deletion and leaves the remaining files in place.
                        if (!duplicateProcess.running) {
                            break;
                        }
                        duplicateProcess.deleteFile(file);
                    }
                } catch (RuntimeException | InterruptedException e) {
                    Log.e("TAG", "onViewCreated: ", e);
                }
                // DuplicateRunnable kind 0 runs on the main thread once deletion has stopped,
                // whether or not every file was handled.
                AppHelper.mainHandler().post(new DuplicateRunnable(duplicateProcess, 0));
                return;
            case 3:
                // For kind 3, first is the fragment and second is its MediaProcessArgs, which may
                // be null.
                MediaProcessFragment mediaFragment = (MediaProcessFragment) this.first;
                Intrinsics.checkNotNullParameter(mediaFragment, "this$0");
                NavController navController;
                try {
                    navController = AppHelper.findNavController(mediaFragment);
                } catch (RuntimeException e) {
                    Log.e("TAG", "onViewCreated: ", e);
                    return;
                }
                MediaProcessArgs args = (MediaProcessArgs) this.second;
                try {
                    // The finish screen gets args.size, or 0 when no args were passed. A
                    // navigation failure is logged and dropped.
                    navController.navigate(
                            new ActionMediaProcessToCleanerFinish((args != null) ? args.size : 0L));
                    return;
                } catch (RuntimeException e) {
                    Log.e("TAG", "onViewCreated: ", e);
                    return;
                }
            case 4:
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) this.first;
                Typeface typeface = (Typeface) this.second;
                // Kind 4 passes the loaded typeface to the callback's onFontRetrieved.
                fontCallback.onFontRetrieved(typeface);
                return;
            case 5:
                androidx.activity.ComponentActivity activity = (androidx.appcompat.app.AppCompatActivity) this.first;
                OnBackPressedDispatcher target = (OnBackPressedDispatcher) this.second;
                // Kind 5 builds an observer from the back-press dispatcher and the activity, with
                // 1 as its kind argument, and hands it to activity.j.a.
                ComponentActivityLifecycleObserver listener = new ComponentActivityLifecycleObserver(target, 1, activity);
                activity.j.a(listener);
                return;
            case 6:
                Runnable command = (Runnable) this.second;
                AppCompatDelegate.SerialExecutor serialExecutor = (AppCompatDelegate.SerialExecutor) this.first;
                // getClass() throws NullPointerException for a null executor, so the command never
                // runs without one.
                serialExecutor.getClass();
                try {
                    // Kind 6 calls scheduleNext() on the executor whether or not the command throws.
                    command.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            default:
                ((ProfileInstallerInitializer) this.first).getClass();
                // From API 28 the handler comes from Handler28Impl.createAsync. Earlier versions use
                // a plain Handler on the main looper.
                Handler handler =
                        Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper()) :
                                new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the random part is 0 to 999 ms and the write is
                // posted 5,000 to 5,999 ms later.
                int delay = new Random().nextInt(Math.max(1000, 1));
                Context appContext = (Context) this.second;
                // The delayed write gets the context held in second and is posted on the main
                // looper's handler chosen above.
                handler.postDelayed(new ProfileInstallerInitializer.DelayedProfileWrite(appContext, 1), delay + 5000);
                return;
        }
    }

    /**
     * Throws the given throwable unchanged, also when it is a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original Throwable,
        // checked or not, is what leaves the method.
        throw (T) thrown;
    }
}
