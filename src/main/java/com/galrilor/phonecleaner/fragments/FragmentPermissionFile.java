/*
 * Shows the same one-button layout as the battery permission screen, with two launchers that both
 * report to StoragePermissionCallback. One launcher waits for an activity's result, and the other
 * requests a single runtime permission. onCreateView binds the button. onViewCreated registers
 * both launchers and then gives the button a ClickHandler built with this fragment and 2. Both
 * registrations happen in onViewCreated, before the fragment is started, as the activity-result
 * API requires.
 */
package com.galrilor.phonecleaner.fragments;

import app.ui.ClickHandler;
import app.ui.StoragePermissionCallback;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;
import fragment.BaseFragment;

import permissions.PermissionBatteryBinding;

public final class FragmentPermissionFile extends BaseFragment {
   public PermissionBatteryBinding binding;
   /**
    * Launcher for a StartActivityForResult contract; its result goes to StoragePermissionCallback
    * variant 0.
    */
   public ActivityResultLauncher allFilesLauncher;
   /**
    * Launcher for RequestPermission: it is launched with one permission name, and its callback
    * receives whether that permission was granted.
    */
   public ActivityResultLauncher fileLauncher;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492939, container, false);
      // Only one view is looked up, so the error names that ID directly.
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131296435);
      if (button == null) {
         String resourceName = view.getResources().getResourceName(2131296435);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      RelativeLayout root = (RelativeLayout) view;
      // Same binding class as the battery permission screen: the root and its one button.
      this.binding = new PermissionBatteryBinding(root, button);
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ActivityResultContract contract = new ActivityResultContracts.StartActivityForResult();
      // Callback variant 0 goes with StartActivityForResult, and variant 1 with RequestPermission.
      this.allFilesLauncher = this.registerForActivityResult(contract, new StoragePermissionCallback(this, 0));
      contract = new ActivityResultContracts.RequestPermission();
      this.fileLauncher = this.registerForActivityResult(contract, new StoragePermissionCallback(this, 1));
      // Both launchers are assigned before the button gets its listener.
      PermissionBatteryBinding binding = this.binding;
      if (binding != null) {
         ClickHandler handler = new ClickHandler(this, 2);
         ((MaterialButton) binding.button).setOnClickListener(handler);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
