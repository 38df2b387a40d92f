package app.ui;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies one value for the fragment's view model, chosen by selector: 0 and 1 return the activity's
 * view-model store and default creation extras, and any other value returns the default provider factory.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    public final int selector;
    public final AppSelectFragment fragment;

    public FragmentSupplier(AppSelectFragment appSelectFragment, int i) {
        super(0);
        this.selector = i;
        this.fragment = appSelectFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        AppSelectFragment appSelectFragment = this.fragment;
        switch (i) {
            case 0:
                return appSelectFragment.requireActivity().getViewModelStore();
            case 1:
                return appSelectFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory =
                        appSelectFragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
