/*
 * Shows a fixed completion screen for the duplicate flow: onCreateView only inflates the layout,
 * and onViewCreated does no setup beyond a context check.
 */
package com.galrilor.phonecleaner.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrilor.phonecleaner.R;

import fragment.BaseFragment;

public final class DuplicateFinish extends BaseFragment {


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.duplicate_finish, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        // The returned context is discarded; the call serves only as a check.
        requireContext();
    }
}
