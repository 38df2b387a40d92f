/*
 * Shows the memory booster's finish screen with the amount of RAM freed. onCreateView inflates the
 * layout, checks the animation, text and home views and keeps the text view in a FragmentBinding.
 * onViewCreated reads the required "freeram" long, formats it as a size into that text view,
 * stores "booster" as true in the lazily built preference holder and wires the home button.
 * onCreateView has to run first, because the text view is reached only through the binding it
 * sets.
 */
package com.galrilor.phonecleaner.fragments;

import app.ui.BoosterFinishArgs;
import app.ui.FragmentProviderLambda;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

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

import binding.FragmentBinding;

import prefs.PreferenceHolder;

public final class BoosterFinish extends BaseFragment {
    public final Lazy prefsHolder;
    /**
     * Set only when every required child is found; onViewCreated treats a null binding as having
     * no text view and skips the text.
     */
    public FragmentBinding binding;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View finishView = inflater.inflate(R.layout.booster_finish, container, false);
        int id = R.id.lottie;
        if (((LottieAnimationView) ViewBindings.findChildViewById(finishView, id)) != null) {
            id = R.id.textview;
            TextView textview = (TextView) ViewBindings.findChildViewById(finishView, id);
            if (textview != null) {
                id = R.id.tohome;
                if (((LinearLayout) ViewBindings.findChildViewById(finishView, id)) != null) {
                    RelativeLayout root = (RelativeLayout) finishView;
                    // The text view is stored as the binding's view field, which onViewCreated
                    // reads back.
                    binding = new FragmentBinding(3, textview, root);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(finishView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view) {
        Bundle bundle = this.arguments;
        BoosterFinishArgs args;
        if (bundle != null) {
            bundle.setClassLoader(BoosterFinishArgs.class.getClassLoader());
            // A bundle without "freeram" fails at once; a missing bundle instead leaves args null.
            if (!bundle.containsKey("freeram")) {
                throw new IllegalArgumentException("Required argument \"freeram\" is missing and does not have an android:defaultValue");
            }
            long freeram = bundle.getLong("freeram");
            args = new BoosterFinishArgs(freeram);
        } else {
            args = null;
        }
        FragmentBinding binding = this.binding;
        TextView textView = null;
        if (binding != null) {
            textView = (TextView) binding.view;
        }


        if (textView != null)
            textView.setText(args != null ? Formatter.formatFileSize(this.requireContext(), Math.abs(args.freeram)) : null);
        // The first getValue builds the holder; a null holder skips the write.
        Object prefs = prefsHolder.getValue();
        if (prefs != null) {
            ((PreferenceHolder) prefs).editor().putBoolean("booster", true);
            ((PreferenceHolder) prefs).editor().apply();
        }
        view.findViewById(R.id.tohome).setOnClickListener(v -> AppHelper.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_boosterFinish_to_fragmentHome)));
        try {
            requireContext();
        } catch (RuntimeException ignored) {
        }

    }


    /**
     * Only the Lazy wrapper is created here; the holder is built when onViewCreated first asks for
     * it.
     */
    public BoosterFinish() {
        FragmentProviderLambda factoryProducer = new FragmentProviderLambda(this, 2);
        this.prefsHolder = LazyKt.lazy(factoryProducer);
    }
}
