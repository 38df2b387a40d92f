package app.review;

import android.util.Log;

/**
 * Completion listener of the in-app review flow (MultiCallback.e). The flow reports nothing back
 * to the app, so the outcome is only logged.
 */
public final class ReviewCompleteListener implements Q2.c_2 {
    public final int kind;

    public ReviewCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void e(Q2.m_2 task) {
        Log.d("App", "In-app review flow finished");
    }
}
