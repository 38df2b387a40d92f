// Stand-in for com.google.android.gms.tasks.Task, with the setResult and setException of its implementation.
// Listeners run on the thread that completes the task, or at once if it is already complete.
package com.google.android.gms.tasks;

import java.util.ArrayList;

public class Task {
    private final ArrayList<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        if (error == null) {
            throw new NullPointerException("Exception must not be null");
        }
        finish(null, error);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /**
     * Play services runs such listeners on the main thread, not inline as here.
     */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        boolean runNow;
        synchronized (this) {
            runNow = complete;
            if (!runNow) {
                listeners.add(listener);
            }
        }
        if (runNow) {
            listener.onComplete(this);
        }
        return this;
    }

    private void finish(Object value, Exception error) {
        ArrayList<OnCompleteListener> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : toRun) {
            listener.onComplete(this);
        }
    }
}
