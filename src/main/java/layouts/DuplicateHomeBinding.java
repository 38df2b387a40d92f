/*
 * Carries the duplicate home screen's scrollable root and the four option rows that the screen
 * wires up. All five views are set once by the constructor and never change afterwards.
 */
package layouts;

import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * View binding for the duplicate home screen: four option rows in a ScrollView.
 */
public final class DuplicateHomeBinding {
    public final ScrollView root;
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;
    public final LinearLayout thirdOption;
    public final LinearLayout fourthOption;

    /**
     * The four option parameters share one type, so only their order ties each row to its field.
     */
    public DuplicateHomeBinding(ScrollView root, LinearLayout firstOption, LinearLayout secondOption,
                                LinearLayout thirdOption, LinearLayout fourthOption) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
    }

    public ScrollView getRoot() {
        return root;
    }
}
