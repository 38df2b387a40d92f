/*
 * Uninstalls packages one at a time through the system uninstall screen. onViewCreated reads the
 * required "packets" array and sets the progress indicator's maximum to its length. It then
 * registers an activity-result launcher whose callback is given the fragment and the array, and
 * launches the uninstall request for the entry at packageIndex. The launcher is kept in
 * uninstallLauncher.
 */
package com.galrilor.phonecleaner.fragments;

import app.ui.MultiCallback;
import app.ui.PackageScanArgs;
import androidx.viewbinding.ViewBindings;

import databinding.ProcessBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galrilor.phonecleaner.R;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;
import fragment.BaseFragment;

public final class PackageScan extends BaseFragment {
    public ProcessBinding binding;

    /**
     * Index into the packets array of the package being uninstalled; it starts at 0, so the first
     * request targets the first entry.
     */
    public int packageIndex;

    /**
     * Null until onViewCreated registers it.
     */
    public ActivityResultLauncher uninstallLauncher;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.package_scan, container, false);
        // id is updated before each lookup so that the exception names whichever view is missing.
        int id = R.id.indicator;
        CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
        if (indicator != null) {
            id = R.id.loading;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.loading)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                // The loading image must exist, but only the root and the indicator are stored.
                binding = new ProcessBinding(constraintLayout, indicator);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");

                return constraintLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        Bundle arguments = this.arguments;
        PackageScanArgs args;
        if (arguments != null) {
            arguments.setClassLoader(PackageScanArgs.class.getClassLoader());
            // A missing key or a null array throws IllegalArgumentException before anything is
            // launched.
            if (!arguments.containsKey("packets")) {
                throw new IllegalArgumentException("Required argument \"packets\" is missing and does not have an android:defaultValue");
            }
            String[] packets = arguments.getStringArray("packets");
            if (packets == null) {
                throw new IllegalArgumentException("Argument \"packets\" is marked as non-null but was passed a null value.");
            }
            args = new PackageScanArgs(packets);
        } else {
            args = null;
        }
        // With no arguments bundle, args is null and this check throws, so the fragment cannot run
        // without its arguments.
        Intrinsics.checkNotNull(args);

        ProcessBinding binding = this.binding;

        String[] packages = args.packets;
        int packagesSize = packages.length;
        ((CircularProgressIndicator) binding.progressView).setMax(packagesSize);
        ActivityResultContract resultContract = new ActivityResultContracts.StartActivityForResult();
        // The callback is built with the same packages array that the first request below reads.
        this.uninstallLauncher = this.registerForActivityResult(resultContract, new MultiCallback(this, 2, packages));
        Intent intent = new Intent("android.intent.action.DELETE");
        // The array must have an entry at packageIndex; the data URI is "package:" followed by
        // that entry's name.
        intent.setData(Uri.parse("package:" + packages[packageIndex]));
        // EXTRA_RETURN_RESULT asks the uninstaller to report its outcome, so the launcher's
        // callback receives a result code.
        intent.putExtra("android.intent.extra.RETURN_RESULT", true);
        ActivityResultLauncher launcher = this.uninstallLauncher;
        if (launcher != null) {
            launcher.launch(intent);
        }
    }
}
