/*
 * Lists media items of one MIME type, lets the user tick items, and opens a confirmation dialog
 * for deleting them. onViewCreated reads "mimetype" from the arguments, clears the item list and
 * the selection, and starts a MediaQueryTask thread with that type. It then wires the action
 * button, an options menu provider tied to the view lifecycle, and a select-all checkbox.
 * updateSelection keeps selectedPaths and selectedSize in step with each tick, and shows the
 * action button with the count only while something is selected. Tapping that button opens a
 * dialog whose DELETE button gets a DialogClickHandler with this fragment and whose CANCEL button
 * gets a DismissClickListener.
 */
package com.galrilor.phonecleaner.fragments;

import app.ui.adapters.FileListAdapter2;

import bindings.MediaChooseBinding;

import app.ui.CheckAllListener;
import app.ui.DialogClickHandler;
import app.ui.DismissClickListener;
import app.ui.MediaChooseFragmentArgs;
import app.ui.MediaQueryTask;
import app.ui.OptionsMenuListener;
import androidx.viewbinding.ViewBindings;

import model.MediaItem;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.ComponentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AlertDialog;

import fragment.BaseFragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertController;

public final class MediaChooseFragment extends BaseFragment implements View.OnClickListener {
   /**
    * Set in onCreateView and holds six child views plus the root.
    */
   public MediaChooseBinding binding;
   public FileListAdapter2 adapter;
   /**
    * Cleared when the fragment pauses.
    */
   public boolean active;
   /**
    * Running sum of item.size over the ticked items. A tick adds to it, an untick subtracts, and
    * each onViewCreated resets it to 0.
    */
   public long selectedSize;
   public String sortOrder = "last";
   /**
    * Emptied at the start of each onViewCreated, before a new query thread starts.
    */
   public final ArrayList items = new ArrayList();
   /**
    * The paths of the ticked items. A box toggles and Select all adds only items not ticked yet, so
    * each path is in it once.
    */
   public final ArrayList selectedPaths = new ArrayList();

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492932, container, false);
      // id follows each lookup, so the exception names the first missing view.
      int id = 2131296274;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296274);
      if (recyclerView != null) {
         id = 2131296284;
         MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131296284);
         if (button != null) {
            id = 2131296392;
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296392);
            if (animation != null) {
               id = 2131296460;
               CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131296460);
               if (checkBox != null) {
                  id = 2131296951;
                  LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296951);
                  if (layout != null) {
                     id = 2131296952;
                     // Looked up as a plain View, so any view type passes here.
                     View divider = ViewBindings.findChildViewById(view, 2131296952);
                     if (divider != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        this.binding = new MediaChooseBinding(root, recyclerView, button, animation, checkBox, layout, divider);
                        return root;
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final void onPause() {
      this.mCalled = true;
      this.active = false;
   }

   @Override
   public final void onViewCreated(View view) {
      MediaChooseFragmentArgs args;
      Intrinsics.checkNotNullParameter(view, "view");
      // A missing key and a null value both throw. A missing bundle, by contrast, leaves args
      // null.
      Bundle bundle = this.arguments;
      if (bundle != null) {
         bundle.setClassLoader(MediaChooseFragmentArgs.class.getClassLoader());
         if (!bundle.containsKey("mimetype")) {
            throw new IllegalArgumentException("Required argument \"mimetype\" is missing and does not have an android:defaultValue");
         }

         String mimetype = bundle.getString("mimetype");
         if (mimetype == null) {
            throw new IllegalArgumentException("Argument \"mimetype\" is marked as non-null but was passed a null value.");
         }

         args = new MediaChooseFragmentArgs(mimetype);
      } else {
         args = null;
      }

      // With no arguments bundle, mimeType is null and the query task is started with null.
      String mimeType;
      if (args != null) {
         mimeType = args.mimeType;
      } else {
         mimeType = null;
      }

      // The query starts on its own thread before the listeners below are set, so results can
      // arrive before setup finishes.
      // Each new view scans anew, from an empty list and an empty selection.
      this.items.clear();
      this.selectedPaths.clear();
      this.selectedSize = 0;
      new Thread(new MediaQueryTask(this, mimeType, 0)).start();
      MediaChooseBinding binding = this.binding;
      if (binding != null) {
         ((MaterialButton) binding.actionButton).setOnClickListener(this);
         // getActivity returns null once the fragment is detached. In that case no menu provider
         // is added, but the select-all listener below is still set.
         ComponentActivity activity = this.getActivity();
         if (activity != null) {
            OptionsMenuListener callback = new OptionsMenuListener(1, this);
            // Tying the provider to the view lifecycle removes it when that view is destroyed, so
            // recreating the view does not stack providers.
            activity.addMenuProvider(callback, this.getViewLifecycleOwner());
         }

         binding = this.binding;
         if (binding != null) {
            // Select-all reports through CheckAllListener, built with this fragment and variant 0.
            CheckAllListener listener = new CheckAllListener(this, 0);
            ((CheckBox) binding.selectAll).setOnCheckedChangeListener(listener);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * Worked example: ticking items of size 100 and 250 gives 2 paths, a selectedSize of 350 and a
    * visible button. Unticking the first leaves 1 path and 250. Unticking the last empties the
    * list and hides the button.
    */
   public final void updateSelection(MediaItem item, boolean checked) {
      ArrayList selectedPaths = this.selectedPaths;

      // Any RuntimeException is caught and logged here, including the
      // UninitializedPropertyAccessException raised when binding is null, so the method returns
      // normally.
      try {
         if (checked) {
            selectedPaths.add(item.path);
            this.selectedSize += item.size;
         } else {
            selectedPaths.remove(item.path);
            this.selectedSize -= item.size;
         }

         // The button's visibility follows the list's emptiness, and its label is rewritten in
         // both cases.
         if (selectedPaths.isEmpty()) {
            MediaChooseBinding binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((MaterialButton) binding.actionButton).setVisibility(View.GONE);
         } else {
            MediaChooseBinding binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((MaterialButton) binding.actionButton).setVisibility(View.VISIBLE);
         }

         MediaChooseBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((MaterialButton) binding.actionButton).setText(this.getString(2131951623) + " (" + selectedPaths.size() + ")");
      } catch (RuntimeException e) {
         Log.e("TAG", "onEventClick: ", e);
      }

   }

   @Override
   public final void onClick(View view) {
      // The markup is parsed in legacy mode. Only the font color wraps the label.
      Spanned deleteText = Html.fromHtml("<font color='#0AAC2C'>DELETE</font>", Html.FROM_HTML_MODE_LEGACY);
      Spanned cancelText = Html.fromHtml("<font color='#0AAC2C'>CANCEL</font>", Html.FROM_HTML_MODE_LEGACY);
      // No dialog is shown while the fragment is detached from its activity.
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         String title = this.getString(2131951618);
         // The fields are written directly on the builder's AlertParams; create() builds the
         // dialog from them.
         AlertController.AlertParams params = builder.P;
         params.mTitle = title;
         params.mMessage = this.getString(2131951619);
         // The DELETE button is handled by DialogClickHandler, built with 1 and this fragment.
         DialogClickHandler positiveListener = new DialogClickHandler(1, this);
         params.mPositiveButtonText = deleteText;
         params.mPositiveButtonListener = positiveListener;
         // The CANCEL button is handled by DismissClickListener, built with 1.
         DismissClickListener negativeListener = new DismissClickListener(1);
         params.mNegativeButtonText = cancelText;
         params.mNegativeButtonListener = negativeListener;
         builder.create().show();
      }
   }
}
