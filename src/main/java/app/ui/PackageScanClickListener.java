/*
 * Click handler that turns the fragment's selected package names into a String array. It then
 * navigates to the package scan through the NavController found from the clicked view. Kind 0 and
 * every other kind perform the same steps.
 */
package app.ui;

import android.view.View;

import androidx.navigation.NavController;

import app.core.AppHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the package scan with the selected packages.
 */
public final class PackageScanClickListener implements View.OnClickListener {
    public final int kind;
    public final AppSelectFragment owner;

    public PackageScanClickListener(AppSelectFragment appSelectFragment, int kind) {
        this.kind = kind;
        this.owner = appSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppSelectFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // toArray with a zero-length String array yields a String[] sized to the
                // selection, so the cast below holds; an empty selection gives an empty array.
                Object[] array = this$0.selectedItems.toArray(new String[0]);
                Intrinsics.checkNotNullExpressionValue(array, "toArray(...)");
                String[] names = (String[]) array;
                Intrinsics.checkNotNull(view);
                NavController navController = AppHelper.findNavController(view);
                // The names travel under "packets" in the directions' Bundle.
                navController.navigate(new ActionPackagelistToPackageScan(names));
                return;
            default:
                AppSelectFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Object[] array2 = fragment.selectedItems.toArray(new String[0]);
                Intrinsics.checkNotNullExpressionValue(array2, "toArray(...)");
                String[] names2 = (String[]) array2;
                Intrinsics.checkNotNull(view);
                NavController navController2 = AppHelper.findNavController(view);
                navController2.navigate(new ActionPackagelistToPackageScan(names2));
                return;
        }
    }
}
