/*
 * Observer of query strings that forwards each one to filterApps on the fragment it holds. Kind 0
 * expects an AppSelectFragment, and any other kind expects an AppListFragment. owner is typed as a
 * plain Fragment, so a kind that does not match the fragment fails with ClassCastException on the
 * first change.
 */
package app.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each new query string to the owning fragment's filter.
 */
public final class LiveDataStringObserver implements Observer {
    public final int kind;
    public final androidx.fragment.app.Fragment owner;

    public LiveDataStringObserver(int kind, androidx.fragment.app.Fragment fragment) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int currentKind = this.kind;
        String query = (String) obj;
        switch (currentKind) {
            case 0:
                AppSelectFragment this$0 = (AppSelectFragment) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null query is rejected with an exception before filterApps is reached.
                Intrinsics.checkNotNull(query);
                this$0.filterApps(query);
                return;
            default:
                AppListFragment listFragment = (AppListFragment) this.owner;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                Intrinsics.checkNotNull(query);
                listFragment.filterApps(query);
                return;
        }
    }
}
