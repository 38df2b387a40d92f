/*
 * Inflates a screen of option rows and gives each kept row a click listener. onCreateView checks
 * that five child views exist, keeps four of them with the ScrollView root in a binding, and
 * returns the root. onViewCreated then reads that binding and attaches a NavClickListener to each
 * of the four rows. onCreateView must run first: if binding is still null in onViewCreated, an
 * uninitialized-property exception is thrown instead.
 */
package com.galrilor.phonecleaner.fragments;

import app.ui.NavClickListener;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import layouts.DuplicateHomeBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fragment.BaseFragment;

public final class DuplicateHome extends BaseFragment {
   /**
    * Set only at the end of a successful onCreateView, and null until then; every use in
    * onViewCreated checks it first.
    */
   public DuplicateHomeBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492927, container, false);
      // id always holds the ID being looked up, so the exception at the end names the first view
      // that is missing. For example, if the second lookup returns null, id holds that second ID
      // when the loop of checks falls through.
      int id = 2131296258;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296258);
      if (firstLayout != null) {
         id = 2131296275;
         LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296275);
         if (secondLayout != null) {
            id = 2131296280;
            // This view must be present, but it is not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296280) != null) {
               id = 2131296293;
               LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296293);
               if (thirdLayout != null) {
                  id = 2131296515;
                  LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296515);
                  if (fourthLayout != null) {
                     // The cast requires the layout's top element to be a ScrollView.
                     ScrollView root = (ScrollView) view;
                     this.binding = new DuplicateHomeBinding(root, firstLayout, secondLayout, thirdLayout, fourthLayout);
                     return root;
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      DuplicateHomeBinding binding = this.binding;
      if (binding != null) {
         // The rows get listeners built with 1, 2, 3 and 4, in the order the binding lists them.
         NavClickListener listener = new NavClickListener(1);
         ((LinearLayout) binding.firstOption).setOnClickListener(listener);
         binding = this.binding;
         if (binding != null) {
            listener = new NavClickListener(2);
            ((LinearLayout) binding.secondOption).setOnClickListener(listener);
            binding = this.binding;
            if (binding != null) {
               listener = new NavClickListener(3);
               ((LinearLayout) binding.thirdOption).setOnClickListener(listener);
               binding = this.binding;
               if (binding != null) {
                  listener = new NavClickListener(4);
                  ((LinearLayout) binding.fourthOption).setOnClickListener(listener);
                  return;
               }
            }
         }
      }

      // Reached only when binding is null at one of the checks.
      // throwUninitializedPropertyAccessException always throws, so the throw null after it is
      // never run.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
   }
}
