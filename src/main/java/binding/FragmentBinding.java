/*
 * Three final fields set once by the constructor. view is typed as a plain View, so callers cast
 * it to a text view before filling it. getRoot returns the ViewGroup.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding for the screens that fill one text view inside their root (booster and cleaner
 * finish, privacy). kind only tells the screens apart.
 */
public final class FragmentBinding {
    public final int kind;
    public final View view;
    public final ViewGroup root;

    public FragmentBinding(int kind, View view, ViewGroup root) {
        this.kind = kind;
        this.view = view;
        this.root = root;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
