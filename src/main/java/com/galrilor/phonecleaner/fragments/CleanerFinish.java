/*
 * Shows the junk cleaner's finish screen with the number of bytes cleaned. onCreateView inflates
 * the layout, checks the animation, text and home views and binds the text view. onViewCreated
 * reads the required "result" long, writes its absolute value as a formatted size into that text
 * view and wires the home button to the cleanerFinish-to-home action. Unlike the battery and
 * booster screens, no preference flag is written here.
 */
package com.galrilor.phonecleaner.fragments;

import app.ui.CleanerFinishArgs;
import androidx.viewbinding.ViewBindings;

import binding.FragmentBinding;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galrilor.phonecleaner.R;

import fragment.BaseFragment;

import app.core.AppHelper;
import androidx.navigation.ActionOnlyNavDirections;

public final class CleanerFinish extends BaseFragment {
    /**
     * Assigned in onCreateView and read without a null check in onViewCreated, so onCreateView
     * must have completed first.
     */
    public FragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View finishView = inflater.inflate(R.layout.cleaner_finish, container, false);
        int id = R.id.lottie;
        if (((LottieAnimationView) ViewBindings.findChildViewById(finishView, id)) != null) {
            id = R.id.textview;
            TextView textview = (TextView) ViewBindings.findChildViewById(finishView, id);
            if (textview != null) {
                id = R.id.tohome;
                if (((LinearLayout) ViewBindings.findChildViewById(finishView, id)) != null) {
                    RelativeLayout root = (RelativeLayout) finishView;
                    binding = new FragmentBinding(2, textview, root);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(finishView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view) {
        Bundle bundle = this.arguments;
        CleanerFinishArgs args;
        if (bundle != null) {
            bundle.setClassLoader(CleanerFinishArgs.class.getClassLoader());
            // A bundle without "result" fails at once; a missing bundle instead leaves args null
            // and the text set to null.
            if (!bundle.containsKey("result")) {
                throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
            }
            long result = bundle.getLong("result");
            args = new CleanerFinishArgs(result);
        } else {
            args = null;
        }
        FragmentBinding packageSearchListener = binding;

        TextView textView = (TextView) packageSearchListener.view;

        // Formatting uses the absolute value, so -1024 and 1024 show the same size; getContext is
        // passed rather than requireContext.
        textView.setText(args != null ? Formatter.formatFileSize(this.getContext(), Math.abs(args.result)) : null);
        view.findViewById(R.id.tohome).setOnClickListener(v -> AppHelper.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_cleanerFinish_to_fragmentHome)));
        // The context is fetched only as a check; any RuntimeException it throws is swallowed.
        try {
            requireContext();
        } catch (RuntimeException e) {
        }
    }

}
