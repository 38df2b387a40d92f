/*
 * Inflates a completion layout, checks that its animation view and inner layout exist, and returns
 * its RelativeLayout root without keeping a binding.
 */
package com.galrilor.phonecleaner.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.galrilor.phonecleaner.R;

import fragment.BaseFragment;

import androidx.viewbinding.ViewBindings;

public final class Package_finish extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.package_finish, container, false);
        // id is updated before each lookup so that the exception names whichever view is missing;
        // the root must be a RelativeLayout for the cast on return.
        int id = R.id.lottie;
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie) != null) {
            id = R.id.rootView;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rootView)) != null) {
                return (RelativeLayout) view;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // requireActivity throws IllegalStateException when the fragment is not attached; the
            // exception is caught and ignored, so this method does not throw from it.
            requireActivity();
        } catch (RuntimeException e) {
        }
    }
}
