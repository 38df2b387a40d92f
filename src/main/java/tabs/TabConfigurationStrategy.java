/*
 * Handed to a TabLayoutMediator, which calls onConfigureTab once for each page; the kind fixed at
 * construction decides whether any title is set.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names the tabs of a pager. Kind 3 titles Packagelist's two app lists; kind 2 (the intro pages)
 * leaves the tabs without text, so they show as dots.
 */
public final class TabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigurationStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Any kind other than 3 sets nothing; for kind 3, position 0 is "User apps" and every
        // other position is "System apps".
        if (kind == 3) {
            tab.setText(position == 0 ? "User apps" : "System apps");
        }
    }
}
