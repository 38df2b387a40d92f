/*
 * Navigates from the clicked view according to action. Action 0 follows a fixed action id with no
 * arguments. Actions 1, 2 and 3 pass 3, 2 and 0 to ActionDuplicateHomeToDuplicateChoose, and any
 * other value passes 1.
 */
package app.ui;

import android.view.View;

import app.core.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    public final int action;

    public NavClickListener(int i) {
        this.action = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.navigation.NavDirections navAction;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNull(view);
                navAction = new androidx.navigation.ActionOnlyNavDirections(2131296341);
                break;
            case 1:
                Intrinsics.checkNotNull(view);
                navAction = new ActionDuplicateHomeToDuplicateChoose(3);
                break;
            case 2:
                Intrinsics.checkNotNull(view);
                navAction = new ActionDuplicateHomeToDuplicateChoose(2);
                break;
            case 3:
                Intrinsics.checkNotNull(view);
                navAction = new ActionDuplicateHomeToDuplicateChoose(0);
                break;
            default:
                Intrinsics.checkNotNull(view);
                navAction = new ActionDuplicateHomeToDuplicateChoose(1);
                break;
        }
        // The NavController is looked up from the clicked view on every click, so the listener
        // keeps no reference to a fragment or a controller.
        AppHelper.findNavController(view).navigate(navAction);
    }
}
