package app.ui;

import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies one value for the fragment's view model, chosen by selector: 0 and 1 return the activity's
 * view-model store and default creation extras, and any other value returns the default provider factory.
 */
public final class FragmentSupplier extends S3.h implements R3.a_2 {
    public final int selector;
    public final AppSelectFragment fragment;

    public FragmentSupplier(AppSelectFragment appSelectFragment, int i) {
        super(0);
        this.selector = i;
        this.fragment = appSelectFragment;
    }

    @Override
    public final Object a() {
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
                S3.g_2.d(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
