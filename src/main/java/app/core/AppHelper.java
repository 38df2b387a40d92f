/*
 * Stateless static helpers. One findNavController overload resolves the controller through a
 * fragment's navigation host, the other through a view's ancestors. mainHandler builds a new
 * Handler on the main looper on every call.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Shared helpers: the navigation controller of a screen, and the main-thread handler that background
 * work posts its results to.
 */
public final class AppHelper {
    /**
     * Private, so the class is never instantiated and is used only through its static methods.
     */
    private AppHelper() {
    }

    public static NavController findNavController(androidx.fragment.app.Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
