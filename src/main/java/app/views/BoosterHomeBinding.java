/*
 * Final references set once by the constructor. availableText and usedText share one type and sit
 * side by side, so swapping those arguments compiles yet puts each figure in the other's text.
 */
package app.views;

import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the booster home screen: the start button and the available and used memory
 * texts.
 */
public final class BoosterHomeBinding {
    public final ScrollView root;
    public final MaterialButton button;
    public final TextView availableText;
    public final TextView usedText;

    public BoosterHomeBinding(ScrollView root, MaterialButton button, TextView availableText, TextView usedText) {
        this.root = root;
        this.button = button;
        this.availableText = availableText;
        this.usedText = usedText;
    }

    public ScrollView getRoot() {
        return root;
    }
}
