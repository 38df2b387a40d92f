/*
 * Runs a cleaning pass behind a progress screen. onViewCreated turns the seven-flag "appcleaninfo"
 * argument into CleanerOptions, measures free space on the data partition and sets the static
 * running flag. It then either launches the system cache-clearing request through an activity
 * result, whose outcome goes to MultiCallback with the options, or starts a background thread
 * running BackgroundTask. onStop clears the running flag.
 */
package com.galrilor.phonecleaner.fragments;

import databinding.ProcessBinding;

import app.ui.BackgroundTask;
import app.ui.CleanerProcessArgs;
import app.ui.MultiCallback;
import androidx.viewbinding.ViewBindings;

import model.CleanerOptions;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galrilor.phonecleaner.R;

import androidx.activity.result.ActivityResultLauncher;
import fragment.BaseFragment;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;

public final class CleanerProcess extends BaseFragment {
    /**
     * Holds the progress indicator; set only when both required views are found.
     */
    public ProcessBinding binding;
    public final String tag = "App";

    /**
     * Static, so every instance shares it: set true when a pass is started and cleared when any
     * instance stops.
     */
    public static boolean running;

    /**
     * Free bytes on the data partition, measured before the cleaning work is started.
     */
    public long availableBytes;
    /**
     * Registered in onViewCreated; its callback is a MultiCallback that carries cleanerOptions.
     */
    public ActivityResultLauncher resultLauncher;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View processCleanerView = inflater.inflate(R.layout.process, container, false);
        int id = R.id.progress;
        CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(processCleanerView, id);
        if (progress != null) {
            id = R.id.imageView3;
            if (((ImageView) ViewBindings.findChildViewById(processCleanerView, id)) != null) {
                ConstraintLayout root = (ConstraintLayout) processCleanerView;
                binding = new ProcessBinding(root, progress);
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(processCleanerView.getResources().getResourceName(id)));
    }

    @Override
    public final void onStop() {
        mCalled = true;
        // Cleared whenever the screen stops, whether or not the work has finished.
        running = false;
    }

    @Override
    public final void onViewCreated(View view) {
        // Any RuntimeException below is only logged, for example a missing argument, a null array
        // or an array shorter than seven entries; a failure before the final step means no
        // cleaning is started.
        try {
            Bundle args = arguments;
            CleanerProcessArgs cleanerProcessArgs;
            if (args != null) {
                args.setClassLoader(CleanerProcessArgs.class.getClassLoader());
                if (!args.containsKey("appcleaninfo")) {
                    throw new IllegalArgumentException("Required argument \"appcleaninfo\" is missing and does not have an android:defaultValue");
                }
                boolean[] appCleanInfo = args.getBooleanArray("appcleaninfo");
                if (appCleanInfo == null) {
                    throw new IllegalArgumentException("Argument \"appcleaninfo\" is marked as non-null but was passed a null value.");
                }
                cleanerProcessArgs = new CleanerProcessArgs(appCleanInfo);
            } else {
                cleanerProcessArgs = null;
            }
            // The array order is fixed: 0 apks, 1 cache, 2 corpse, 3 empty, 4 thumb, 5 cached
            // apps, 6 visible cached. With no bundle the first three default to false and the last
            // four to true.
            boolean apks = cleanerProcessArgs != null ? cleanerProcessArgs.appCleanInfo[0] : false;
            boolean cache = cleanerProcessArgs != null ? cleanerProcessArgs.appCleanInfo[1] : false;
            boolean corpse = cleanerProcessArgs != null ? cleanerProcessArgs.appCleanInfo[2] : false;
            boolean empty = cleanerProcessArgs != null ? cleanerProcessArgs.appCleanInfo[3] : true;
            boolean Thumb = cleanerProcessArgs != null ? cleanerProcessArgs.appCleanInfo[4] : true;
            boolean CachedApps = cleanerProcessArgs != null ? cleanerProcessArgs.appCleanInfo[5] : true;
            boolean visibleCached = cleanerProcessArgs != null ? cleanerProcessArgs.appCleanInfo[6] : true;


            CleanerOptions cleanerOptions = new CleanerOptions();
            cleanerOptions.apks = apks;
            cleanerOptions.cache = cache;
            cleanerOptions.corpse = corpse;
            cleanerOptions.empty = empty;
            cleanerOptions.thumb = Thumb;
            cleanerOptions.cachedApps = CachedApps;
            cleanerOptions.visibleCached = visibleCached;

            File directory = Environment.getDataDirectory();
            StatFs stat = new StatFs(directory.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            stat.getBlockCountLong();
            // Example: 1,000,000 available blocks of 4096 bytes give 4,096,000,000 bytes.
            availableBytes = availableBlocks * blockSize;
            // Set before either kind of work is started, so it is already true when the work
            // begins.
            running = true;

            resultLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new MultiCallback(this, 0, cleanerOptions));

            // On Android 11+ visible app caches are cleared through the system request
            if (visibleCached && Build.VERSION.SDK_INT >= 30) {
                Intent intent = new Intent("android.os.storage.action.CLEAR_APP_CACHE");
                resultLauncher.launch(intent);
            } else {
                // A plain thread that is not tied to the fragment's lifecycle; it receives the
                // options and this fragment.
                Thread clear = new Thread(new BackgroundTask(cleanerOptions, 1, this));
                clear.start();
            }

        } catch (RuntimeException ex) {
            Log.e(this.tag, "onViewCreated: ", ex);
        }
    }

}
