/*
 * Runs one of two stages of loading the app list for AppListFragment, chosen by kind. Kind 0 runs
 * on a worker thread: it loads the apps into allItems, posts a kind 1 task to the main handler and
 * records an "apps" preference flag. Kind 1, like any kind other than 0, hands the loaded list to
 * the adapter and hides the loading animation, which is view work that has to run on the main
 * thread.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

import app.core.AppHelper;
import app.databinding.AppListBinding;
import prefs.PreferenceHolder;
import app.ui.adapters.ItemAdapter;
import app.util.AppLister;

import kotlin.jvm.internal.Intrinsics;

public final class AppLoadTask implements Runnable {
    public final int kind;
    public final AppListFragment fragment;

    public AppLoadTask(AppListFragment appListFragment, int i) {

        this.kind = i;
        this.fragment = appListFragment;
    }

    @Override
    public final void run() {
        AppListFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // allItems is written on this worker thread and read later on the main thread by
                // the posted task and by filterApps.
                fragment.allItems = AppLister.loadApps(false, fragment.getActivity());
                // Posted after the assignment, so the main-thread task reads the newly loaded
                // list.
                AppHelper.mainHandler().post(new AppLoadTask(fragment, 1));
                PreferenceHolder preferenceHolder = (PreferenceHolder) fragment.preferences.getValue();
                // preferences yields null when the fragment's getContext() returned null. In that case the
                // "apps" flag is not written.
                if (preferenceHolder != null) {
                    preferenceHolder.editor().putBoolean("apps", true);
                    preferenceHolder.editor().apply();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayList arrayList = fragment.allItems;
                // A null list from loadApps skips the adapter update but still hides the loading
                // view.
                if (arrayList != null) {
                    ItemAdapter customAdapter = fragment.adapter;
                    // adapter stays null if onViewCreated failed before assigning it; in that case
                    // this throws and the loading view is not hidden.
                    if (customAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterCustom");
                        throw null;
                    }
                    customAdapter.items = arrayList;
                    customAdapter.notifyDataSetChanged();
                }
                AppListBinding appListBinding = fragment.binding;
                if (appListBinding != null) {
                    appListBinding.loadingView.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
