/*
 * Loads the app list and shows it in two steps, chosen by kind. Kind 0 calls AppLister.loadApps
 * with the fragment's activity, stores the list in the fragment's allItems, then posts a kind 1
 * loader to the main handler. Kind 1 hands that list to the fragment's ItemAdapter, refreshes it
 * and hides the loading view. The fragment's allItems field is the state the two steps share, so
 * kind 1 must run after kind 0 has filled it.
 */
package app.ui;

import android.view.View;

import app.databinding.AppListBinding;
import app.core.AppHelper;
import app.ui.adapters.ItemAdapter;
import app.util.AppLister;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 loads the app list and posts kind 1, which shows it.
 */
public final class AppListLoader implements Runnable {
    public final int kind;
    public final AppSelectFragment owner;

    public AppListLoader(AppSelectFragment appSelectFragment, int kind) {
        this.kind = kind;
        this.owner = appSelectFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppSelectFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.allItems = AppLister.loadApps(true, this$0.getActivity());
                // View work is left to the posted kind 1 loader, which runs on the main looper's
                // thread; this step only fills allItems.
                AppHelper.mainHandler().post(new AppListLoader(this$0, 1));
                return;
            default:
                AppSelectFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ItemAdapter adapter = fragment.adapter;
                // A null adapter or binding means the fragment's views are not set up yet. Each
                // throws an UninitializedPropertyAccessException naming the field, and the loading
                // view stays visible.
                if (adapter != null) {
                    ArrayList arrayList = fragment.allItems;
                    Intrinsics.checkNotNullParameter(arrayList, "appInfos");
                    // The adapter gets allItems itself, not a copy, before notifyDataSetChanged() is called on it.
                    adapter.items = arrayList;
                    adapter.notifyDataSetChanged();
                    AppListBinding appListBinding = fragment.binding;
                    if (appListBinding != null) {
                        appListBinding.loadingView.setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterCustom");
                    throw null;
                }
        }
    }
}
