/*
 * Shows a one-button screen and holds an activity-result launcher whose result goes to
 * UsageStatsPermissionHandler. onCreateView registers that launcher, then inflates the layout and
 * binds its single button. onViewCreated gives the button a ClickHandler built with this fragment.
 * The launcher is registered in onCreateView because the activity-result API requires registration
 * before the fragment is started.
 */
package com.galrilor.phonecleaner.fragments;

import app.ui.ClickHandler;
import app.ui.UsageStatsPermissionHandler;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import permissions.PermissionBatteryBinding;

import com.google.android.material.button.MaterialButton;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;
import fragment.BaseFragment;

public final class FragmentPermissionBattery extends BaseFragment {
   public PermissionBatteryBinding binding;
   /**
    * Launcher for a StartActivityForResult contract; its result goes to
    * UsageStatsPermissionHandler.
    */
   public ActivityResultLauncher permissionLauncher;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ActivityResultContract contract = new ActivityResultContracts.StartActivityForResult();
      // registerForActivityResult throws IllegalStateException if it is called once the fragment
      // is started. Each call to onCreateView registers a new launcher and replaces the field.
      this.permissionLauncher = this.registerForActivityResult(contract, new UsageStatsPermissionHandler(this));
      View view = inflater.inflate(2131492938, container, false);
      // Only one view is looked up, so the error names that ID directly.
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131296433);
      if (button == null) {
         String resourceName = view.getResources().getResourceName(2131296433);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      RelativeLayout root = (RelativeLayout) view;
      this.binding = new PermissionBatteryBinding(root, button);
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      PermissionBatteryBinding binding = this.binding;
      if (binding != null) {
         // The handler is built with this fragment and variant 1.
         ClickHandler handler = new ClickHandler(this, 1);
         ((MaterialButton) binding.button).setOnClickListener(handler);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
