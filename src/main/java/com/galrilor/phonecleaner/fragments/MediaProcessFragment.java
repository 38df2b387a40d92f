/*
 * Deletes a list of files while a circular indicator shows progress. onViewCreated reads the
 * required "size" and "data" arguments, picks a delay per item from the item count, sets the
 * indicator's maximum to that count, and starts a new thread with the items, the fragment and the
 * parsed arguments. deleteFile removes one file, waits delayMillis, posts a DispatchRunnable to
 * the main handler, and then asks the media scanner to rescan the path. running is set true in
 * onViewCreated and false in onDestroyView.
 */
package com.galrilor.phonecleaner.fragments;

import databinding.ProcessBinding;

import app.tasks.DispatchRunnable;

import app.ui.MediaProcessArgs;
import app.ui.MediaScanListener;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galrilor.phonecleaner.R;

import app.core.AppHelper;

import fragment.BaseFragment;

import java.io.File;

public final class MediaProcessFragment extends BaseFragment {
    public ProcessBinding binding;

    public boolean running = true;

    /**
     * Pause after each deleted file; onViewCreated recomputes it before the thread starts, so the
     * initial 10 holds only until then.
     */
    public int delayMillis = 10;

    public int progress;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.booster, container, false);
        // id is updated before each lookup so that the exception names whichever view is missing.
        int id = R.id.indicator;
        CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
        if (indicator != null) {
            id = R.id.loading;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.loading)) != null) {
                // The loading image must exist, but only the root and the indicator are kept in
                // the binding.
                binding = new ProcessBinding((ConstraintLayout) view, indicator);

                return (ConstraintLayout) view;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        running = false;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        MediaProcessFragment fragmentInstance = this;

        // When the fragment has no arguments bundle, args stays null and the item list below is
        // empty.
        Bundle arguments = this.arguments;
        MediaProcessArgs args;
        if (arguments != null) {
            arguments.setClassLoader(MediaProcessArgs.class.getClassLoader());
            // "size" and "data" are both required; a missing key or a null "data" array throws
            // IllegalArgumentException before the thread is started.
            if (!arguments.containsKey("size")) {
                throw new IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue");
            }
            long size = arguments.getLong("size");
            if (!arguments.containsKey("data")) {
                throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
            }
            String[] data = arguments.getStringArray("data");
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            args = new MediaProcessArgs(size, data);
        } else {
            args = null;
        }

        String[] deletedItems;
        if (args != null) {
            deletedItems = args.data;
        } else {
            deletedItems = new String[0];
        }

        // No item or a single item waits 250 ms. Otherwise about one second is spread across all
        // items, with at least 10 ms each: 4 items give 250, 50 give 20, and 500 give 10.
        if (deletedItems.length <= 1) {
            delayMillis = 250;
        } else {
            // Integer division truncates: 3 items give 333 and 7 give 142.
            int itemSize = 1000 / deletedItems.length;
            delayMillis = (10 > itemSize) ? 10 : itemSize;
        }
        running = true;

        CircularProgressIndicator progressIndicator = binding.progressView;
        // The maximum is the item count, so it is 0 when there is no arguments bundle.
        progressIndicator.setMax(deletedItems.length);

        // args may be null here when the fragment has no arguments bundle.
        new Thread(new app.ui.DispatchRunnable(deletedItems, fragmentInstance, args, 0)).start();
    }

    public final void deleteFile(String _path) {
        // A file that does not exist skips the delete, the delay and the posted runnable, but the
        // scan below still runs for its path.
        if (new File(_path).exists()) {
            new File(_path).delete();

            try {
                // The sleep blocks whichever thread calls deleteFile, spacing deletions
                // delayMillis apart.
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                // The InterruptedException is rethrown unchanged rather than wrapped.
                throw sneakyThrow(e);
            }

            // The runnable runs on the main thread, posted once for each file that existed.
            AppHelper.mainHandler().post(new DispatchRunnable(this, 5));
        }

        try {
            // Rescanning the path updates the media store's entry for it. requireActivity throws
            // IllegalStateException when the fragment is detached; that exception is caught and
            // logged.
            MediaScannerConnection.scanFile(requireActivity(), new String[]{_path}, (String[]) null, new MediaScanListener(0));
        } catch (RuntimeException e) {
            Log.e("TAG", "mDeleteFile: ", e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
