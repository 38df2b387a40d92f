// Stand-in for androidx.navigation.Navigation: finds the activity's navigation controller.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class Navigation {
    private Navigation() {
    }

    public static NavController findNavController(View view) {
        // Looks up by the view's activity, not by the controller tag that the library reads from
        // the view and its parents.
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return findNavController((Activity) context);
    }

    public static NavController findNavController(Activity activity) {
        NavController controller = NavController.of(activity);
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
        }
        return controller;
    }
}
