/*
 * Lets the user choose which kinds of junk to clean before a run. onCreateView inflates a scroll
 * view, requires ten child views (seven check boxes, two cards and a button) and packs them into a
 * CleanerHomeBinding. onViewCreated restores each check box from stored preferences, shows only
 * the card suited to the OS level and gives the clean button an ActionClickListener that receives
 * the same PreferenceHolder. onCreateView must run first, since every later step goes through the
 * binding.
 */
package com.galrilor.phonecleaner.fragments;

import androidx.viewbinding.ViewBindings;
import app.ui.adapters.ActionClickListener;

import databinding.CleanerHomeBinding;

import prefs.PreferenceHolder;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.galrilor.phonecleaner.R;

import fragment.BaseFragment;

public final class CleanerHome extends BaseFragment {

    /**
     * Filled in onCreateView and dereferenced without checks in onViewCreated.
     */
    public CleanerHomeBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View scrollView = inflater.inflate(R.layout.cleaner_home, container, false);
        // The chain checks ids in order and updates id before each lookup, so the thrown message
        // names the first missing view; for example, if cache_req is absent, its resource name is
        // reported and the later views are never looked up.
        int id = R.id.apks;
        CheckBox apks = (CheckBox) ViewBindings.findChildViewById(scrollView, id);
        if (apks != null) {
            id = R.id.cache;
            CheckBox cache = (CheckBox) ViewBindings.findChildViewById(scrollView, id);
            if (cache != null) {
                id = R.id.cache_pre;
                MaterialCardView cachePre = (MaterialCardView) ViewBindings.findChildViewById(scrollView, id);
                if (cachePre != null) {
                    id = R.id.cache_req;
                    MaterialCardView cacheRequest = (MaterialCardView) ViewBindings.findChildViewById(scrollView, id);
                    if (cacheRequest != null) {
                        id = R.id.corpse;
                        CheckBox corpse = (CheckBox) ViewBindings.findChildViewById(scrollView, id);
                        if (corpse != null) {
                            id = R.id.empty;
                            CheckBox empty = (CheckBox) ViewBindings.findChildViewById(scrollView, id);
                            if (empty != null) {
                                id = R.id.thumb;
                                CheckBox thumb = (CheckBox) ViewBindings.findChildViewById(scrollView, id);
                                if (thumb != null) {
                                    id = R.id.trash;
                                    CheckBox trash = (CheckBox) ViewBindings.findChildViewById(scrollView, id);
                                    if (trash != null) {
                                        id = R.id.btn_clean;
                                        MaterialButton clean = (MaterialButton) ViewBindings.findChildViewById(scrollView, id);
                                        if (clean != null) {
                                            id = R.id.visible_trash;
                                            CheckBox visibleTrash = (CheckBox) ViewBindings.findChildViewById(scrollView, id);
                                            if (visibleTrash != null) {
                                                ScrollView root = (ScrollView) scrollView;
                                                // Arguments follow the constructor's order; swapping
                                                // two views of the same type would still compile but
                                                // bind the wrong widget.
                                                binding = new CleanerHomeBinding(root, apks, cache, cachePre, cacheRequest, corpse, empty, thumb
                                                        , trash, clean, visibleTrash);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(scrollView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view) {
        // A fresh holder on the fragment's context; this same instance is later handed to the
        // clean button's listener.
        PreferenceHolder preferences = new PreferenceHolder(requireContext());
        // Defaults apply only when a key was never stored: apk, cache, corpse and empty start
        // checked, while Thumb and CachedApps start unchecked.
        boolean apks = preferences.preferences().getBoolean("apk", true);
        ((CheckBox) binding.apkCheckBox).setChecked(apks);
        boolean cache = preferences.preferences().getBoolean("cache", true);
        ((CheckBox) binding.cacheCheckBox).setChecked(cache);
        boolean corpse = preferences.preferences().getBoolean("corpse", true);
        ((CheckBox) binding.corpseCheckBox).setChecked(corpse);
        boolean empty = preferences.preferences().getBoolean("empty", true);
        ((CheckBox) binding.emptyCheckBox).setChecked(empty);
        // The key is "Thumb" and it sets thumbCheckBox, even though the local variable is named Trash.
        boolean Trash = preferences.preferences().getBoolean("Thumb", false);
        ((CheckBox) binding.thumbCheckBox).setChecked(Trash);
        boolean CachedApps = preferences.preferences().getBoolean("CachedApps", false);
        ((CheckBox) binding.cachedAppsCheckBox).setChecked(CachedApps);
        // The default depends on the OS level: on API 29 or newer the box starts checked, on API
        // 28 it starts unchecked unless a value was saved.
        boolean visibleTrash = preferences.preferences().getBoolean("VisibleCached", Build.VERSION.SDK_INT >= 29);
        ((CheckBox) binding.visibleCachedCheckBox).setChecked(visibleTrash);
        // Android 10 and newer uses the system cache-clearing request instead of direct access
        if (Build.VERSION.SDK_INT < 29) {
            // Example: on API 28 the legacy card is shown and the modern card is set to GONE, so
            // it takes no space in the layout; on API 29 and above this is reversed.
            binding.legacyCard.setVisibility(View.VISIBLE);
            binding.modernCard.setVisibility(View.GONE);
        } else {
            binding.legacyCard.setVisibility(View.GONE);
            binding.modernCard.setVisibility(View.VISIBLE);
        }
        ((MaterialButton) binding.cleanButton).setOnClickListener(new ActionClickListener(this, 3, preferences));
    }
}
