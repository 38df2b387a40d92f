package app.ui;

import androidx.lifecycle.X_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies one value for the fragment's view model, chosen by selector: 0 and 1 return W().g() and
 * W().e(), and any other value returns the default provider factory.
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
                return appSelectFragment.W().g();
            case 1:
                return appSelectFragment.W().e();
            default:
                X_2 defaultViewModelProviderFactory = (X_2) appSelectFragment.W().z.getValue();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
