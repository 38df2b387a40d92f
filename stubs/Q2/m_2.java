// Stand-in for the com.google.android.gms.tasks.Task implementation (obfuscated name Q2.m_2; f = setResult,
// e = setException, d = isSuccessful, c = getResult, a = addOnCompleteListener). Listeners run on the thread
// that completes the task, or at once if it is already complete.
package Q2;

import java.util.ArrayList;

public class m_2 {
    private final ArrayList<c_2> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** setResult. */
    public void f(Object value) {
        finish(value, null);
    }

    /** setException. */
    public void e(Exception error) {
        if (error == null) {
            throw new NullPointerException("Exception must not be null");
        }
        finish(null, error);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /** isSuccessful. */
    public synchronized boolean d() {
        return complete && exception == null;
    }

    /** getResult. */
    public synchronized Object c() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** addOnCompleteListener. */
    public m_2 a(c_2 listener) {
        boolean runNow;
        synchronized (this) {
            runNow = complete;
            if (!runNow) {
                listeners.add(listener);
            }
        }
        if (runNow) {
            listener.e(this);
        }
        return this;
    }

    private void finish(Object value, Exception error) {
        ArrayList<c_2> toRun;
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
        for (c_2 listener : toRun) {
            listener.e(this);
        }
    }
}
