package app.ui;

import android.util.Log;

import androidx.navigation.ActionOnlyNavDirections;

import app.core.AppHelper;
import databinding.ProcessBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galrilor.phonecleaner.fragments.DuplicateProcess;

/**
 * One Runnable type for two jobs, chosen by mode. Mode 0 navigates; any other value advances the
 * progress indicator.
 */
public final class DuplicateRunnable
implements Runnable {
    public final int mode;
    public final DuplicateProcess fragment;

    public DuplicateRunnable(DuplicateProcess duplicateProcess, int mode) {
        this.mode = mode;
        this.fragment = duplicateProcess;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                DuplicateProcess duplicateProcess = this.fragment;
                try {
                    // A navigation failure is logged and not rethrown, so run always returns
                    // normally.
                    AppHelper.findNavController(duplicateProcess).navigate(new ActionOnlyNavDirections(2131296350));
                } catch (RuntimeException e) {
                    Log.e("TAG", "onViewCreated: ", e);
                }
                return;
            }
            default: {
                // Advances the progress counter by one and shows it.
                DuplicateProcess duplicateProcess = this.fragment;
                // The field is incremented before it is read, so from 4 both the field and the
                // indicator become 5.
                int progress = ++duplicateProcess.processedCount;
                ProcessBinding binding = duplicateProcess.binding;
                ((CircularProgressIndicator) binding.progressView).setProgress(progress);
                return;
            }
        }
    }
}
