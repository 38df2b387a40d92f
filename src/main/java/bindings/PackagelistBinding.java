/*
 * Three final references set once by the constructor: the root, the tab row and the pager; getRoot
 * returns the root LinearLayout.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the app list screen: the tab row and the pager with the two list pages.
 */
public final class PackagelistBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public PackagelistBinding(LinearLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
