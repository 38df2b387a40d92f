/*
 * onComplete ignores the task it receives: every completion, successful or failed, writes the same
 * debug line under the tag "App", and nothing else is done.
 */
package app.review;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener of the in-app review flow (MultiCallback.onComplete). The flow reports nothing back
 * to the app, so the outcome is only logged.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final int kind;

    public ReviewCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Log.d("App", "In-app review flow finished");
    }
}
