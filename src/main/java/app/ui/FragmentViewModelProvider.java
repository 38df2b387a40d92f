/*
 * Kotlin Function0 lambdas that, when invoked, fetch a view-model part from the Packagelist
 * fragment's host activity. kind chooses between the view model store, the creation extras and the
 * default factory. The activity is looked up on each call, not at construction, so invoke must
 * only run while the fragment is attached; otherwise requireActivity throws IllegalStateException.
 */
package app.ui;

import com.galrilor.phonecleaner.fragments.Packagelist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies values taken from the fragment's activity, selected by {@code kind}.
 */
public final class FragmentViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final Packagelist fragment;

    public FragmentViewModelProvider(Packagelist packagelist, int kind) {
        // super(0) gives the lambda arity 0, which matches Function0.
        super(0);
        this.kind = kind;
        this.fragment = packagelist;
    }

    @Override
    public final Object invoke() {
        // Every kind goes through the fragment's requireActivity(); kind 0 returns getViewModelStore(),
        // kind 1 getDefaultViewModelCreationExtras().
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory =
                        this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                // The default branch covers every kind other than 0 and 1, and its factory is
                // checked for null before it is returned.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
