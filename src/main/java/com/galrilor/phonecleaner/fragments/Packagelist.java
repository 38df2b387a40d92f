/*
 * Hosts a tabbed pager. onCreateView binds the tab layout and the ViewPager2 from the layout.
 * onViewCreated gives the pager a PackagePagerAdapter built on the activity, adds a menu provider
 * to the activity for the view's lifetime, links tabs to pages with a TabLayoutMediator, and adds
 * a page-change dispatcher built with this fragment.
 */
package com.galrilor.phonecleaner.fragments;

import bindings.PackagelistBinding;

import tabs.TabConfigurationStrategy;

import app.ui.FragmentViewModelProvider;
import app.ui.MediaViewModel;
import app.ui.MultiCallbackDispatcher;
import app.ui.OptionsMenuListener;
import ui.PackagePagerAdapter;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.tabs.TabLayout;
import com.galrilor.phonecleaner.R;

import fragment.BaseFragment;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayoutMediator;

import androidx.fragment.app.FragmentActivity;

public final class Packagelist extends BaseFragment {
    public PackagelistBinding binding;

    public int selectedTab = 0;

    /**
     * Resolves a MediaViewModel on first access and caches it; the second, third and fourth
     * arguments supply the store, the factory and the creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MediaViewModel.class), new FragmentViewModelProvider(this, 0),
            new FragmentViewModelProvider(this, 2), new FragmentViewModelProvider(this, 1));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.package_list_fragment, container, false);
        // id is updated before each lookup so that the exception names whichever view is missing.
        int id = R.id.home_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.home_tab_layout);
        if (tabLayout != null) {
            id = R.id.vp_indicator;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_indicator);
            if (viewPager != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new PackagelistBinding(root, tabLayout, viewPager);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        FragmentActivity requireActivity = requireActivity();
        PackagePagerAdapter packagePagerAdapter = new PackagePagerAdapter(requireActivity);
        // Passing the view lifecycle owner removes the menu provider when the view is destroyed,
        // so recreating the view does not stack providers.
        requireActivity().addMenuProvider(new OptionsMenuListener(2, this), getViewLifecycleOwner());

        PackagelistBinding binding = this.binding;
        ((ViewPager2) binding.viewPager).setAdapter(packagePagerAdapter);
        binding = this.binding;
        // The adapter must be set before attach, which throws when the pager has none; attach then
        // creates one tab per adapter item, keeps the selected tab and the page in step, and lets
        // the strategy set up each tab.
        new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.viewPager, new TabConfigurationStrategy(3)).attach();
        binding = this.binding;
        MultiCallbackDispatcher onPageChangeCallback = new MultiCallbackDispatcher(this, 0);
        ((ArrayList) ((ViewPager2) binding.viewPager).l.b).add(onPageChangeCallback);
    }
}
