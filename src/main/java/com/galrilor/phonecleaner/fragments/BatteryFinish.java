/*
 * Shows the battery finish screen: onCreateView inflates the layout and checks that its animation,
 * text and home views exist, then onViewCreated checks the arguments, writes a preference flag and
 * wires the home button. The preference holder is built lazily, so nothing is created until
 * onViewCreated first reads it. Tapping home navigates along the batteryFinish-to-home action.
 */
package com.galrilor.phonecleaner.fragments;

import app.ui.FragmentProviderLambda;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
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

import prefs.PreferenceHolder;

public final class BatteryFinish extends BaseFragment {
    /**
     * Kotlin Lazy created in the constructor; the first getValue builds the holder and later calls
     * return that same instance.
     */
    public final Lazy prefsHolder;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View finishView = inflater.inflate(R.layout.battery_finish, container, false);
        int id = R.id.lottie;
        // The required children are looked up one by one and id is moved on before each lookup, so
        // if one is absent the exception below names the first missing view.
        if (((LottieAnimationView) ViewBindings.findChildViewById(finishView, id)) != null) {
            id = R.id.textView;
            if (((TextView) ViewBindings.findChildViewById(finishView, id)) != null) {
                id = R.id.tohome;
                if (((LinearLayout) ViewBindings.findChildViewById(finishView, id)) != null) {
                    return (RelativeLayout) finishView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(finishView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view) {
        Bundle bundle = this.arguments;
        // The "result" argument is required but its value is not used here
        if (bundle != null) {
            bundle.setClassLoader(BatteryFinish.class.getClassLoader());
            if (!bundle.containsKey("result")) {
                throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
            }
            bundle.getLong("result");
        }
        // The first getValue builds the holder here; if it comes back null the "battery" flag is
        // not written.
        Object prefs = prefsHolder.getValue();
        if (prefs != null) {
            ((PreferenceHolder) prefs).editor().putBoolean("battery", true);
            ((PreferenceHolder) prefs).editor().apply();
        }
        view.findViewById(R.id.tohome).setOnClickListener(v -> AppHelper.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_batteryFinish_to_fragmentHome)));
        // The context is fetched only as a check and then discarded; any RuntimeException it
        // throws is swallowed so setup still finishes.
        try {
            requireContext();
        } catch (RuntimeException e) {
        }
    }

    /**
     * Only wraps the factory in a Lazy; the holder itself is built on first access.
     */
    public BatteryFinish() {
        FragmentProviderLambda factoryProducer = new FragmentProviderLambda(this, 1);
        this.prefsHolder = LazyKt.lazy(factoryProducer);
    }
}
