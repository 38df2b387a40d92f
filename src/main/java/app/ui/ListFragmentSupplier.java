/*
 * Supplies one of four values for AppListFragment's lazy fields, chosen by kind: 0 gives the
 * activity's view-model store, 1 its default creation extras, 2 its default view-model factory,
 * and any other kind a new PreferenceHolder for the fragment's context. Kinds 0 to 2 call
 * requireActivity and throw if the fragment has no activity. The preference case returns null
 * instead when there is no context.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import prefs.PreferenceHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListFragmentSupplier extends Lambda implements Function0 {
    public final int kind;
    public final   AppListFragment fragment;

    public ListFragmentSupplier(AppListFragment appListFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment =appListFragment;
    }

    @Override
    public final Object invoke() {
        int i =kind;
        AppListFragment appListFragment = this.fragment;
        switch (i) {
            case 0:
                return appListFragment.requireActivity().getViewModelStore();
            case 1:
                return appListFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory =
                        appListFragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            default:
                Context context = appListFragment.getContext();
                if (context != null) {
                    // A new holder is built on each invoke, but AppListFragment wraps this in a
                    // lazy value, so it runs at most once per fragment.
                    return new PreferenceHolder(context);
                }
                return null;
        }
    }
}
