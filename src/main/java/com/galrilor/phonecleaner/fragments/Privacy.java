/*
 * Shows a fixed privacy-policy text on a scrolling screen. onCreateView inflates the layout,
 * requires its text view and stores it in binding; onViewCreated then writes the policy string
 * into that view.
 */
package com.galrilor.phonecleaner.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrilor.phonecleaner.R;

import fragment.BaseFragment;

import binding.FragmentBinding;

import androidx.viewbinding.ViewBindings;

public final class Privacy extends BaseFragment {
    /**
     * Set in onCreateView only when the text view exists; onViewCreated reads it, so onCreateView
     * must have run first.
     */
    public FragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.privacy, container, false);
        TextView privacyText = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
        if (privacyText != null) {
            // The root is cast to ScrollView here and on return, so the layout's root must be a
            // ScrollView.
            binding = new FragmentBinding(3, privacyText, (ScrollView) view);

            return (ScrollView) view;
        } else {
            // Only one view is required here, so the missing id is always the text view's.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView)));
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The text is set in code every time the view is created, replacing whatever the layout's
        // text view held; it covers ad display, in-app review feedback and how collected data is
        // handled.
        FragmentBinding binding = this.binding;
        ((TextView) binding.view).setText("Privacy Policy\n" +
                "Sam Rivera built the Phone Cleaner app as a Free app. This SERVICE is provided by Sam Rivera at no cost and is intended for use as is.\n" +
                "This page is used to inform visitors regarding my policies with the collection, use, and disclosure of Personal Information if anyone decided to use my Service.\n" +
                "If you choose to use my Service, then you agree to the collection and use of information in relation to this policy. \n" +
                "The terms used in this Privacy Policy have the same meanings as in our Terms and Conditions, which are accessible at Phone Cleaner unless otherwise defined in this Privacy Policy.\n" +
                "Data Usage and Sharing\n" +
                "AdMob: The App may display ads provided by AdMob, a mobile advertising platform by Google. AdMob may collect and use personal data in accordance with its own privacy policy, which can be found here.\n" +
                "In-App Review: The App may use the in-app review feature to collect feedback from users within the app. This feedback is used to enhance the App's quality .\n" +
                "Data Security\n" +
                "We do not store user data in the cloud or share it with third parties. All information collected by the App is used solely for the purposes stated in this Privacy Policy.\n\n" +
                "Changes to This Privacy Policy\n" +
                "I may update our Privacy Policy from time to time. Thus, you are advised to review this page periodically for any changes. I will notify you of any changes by posting the new Privacy Policy on this page.\n" +
                "This policy is effective as of 2023-09-14\n" +
                "Contact Us\n" +
                "If you have any questions or suggestions about my Privacy Policy, do not hesitate to contact me at contact@mail.example.\n");
    }
}
