/*
 * Shows a three-page onboarding pager with a tab indicator until a stored "intro" flag says it has
 * been seen. onCreateView inflates the layout and binds the tab layout, a content container, a
 * next button and a ViewPager2. onViewCreated reads the flag through PreferenceHolder: if the flag
 * is set, it navigates to the next destination; otherwise it makes the content visible. Either way
 * it then fills the pager and links the tabs to it. Tapping the button stores the flag and
 * navigates to the same destination, so introPrefs must be set by onViewCreated before any click.
 */
package com.galrilor.phonecleaner.fragments;

import app.ui.OnBoardingAdapter;
import app.ui.OnBoardingModel;
import androidx.viewbinding.ViewBindings;

import prefs.PreferenceHolder;

import kotlin.jvm.internal.Intrinsics;

import tabs.TabConfigurationStrategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ScreenBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import fragment.BaseFragment;

import java.util.ArrayList;

import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.tabs.TabLayoutMediator;

import app.core.AppHelper;

public final class FragmentIntro extends BaseFragment implements View.OnClickListener {
   /**
    * Set in onCreateView; the views passed to it are read back through k, l, m and n, with casts
    * to those types.
    */
   public ScreenBinding binding;
   /**
    * Created in onViewCreated. If it is still null when the button is tapped, onClick throws.
    */
   public PreferenceHolder introPrefs;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492915, container, false);
      // id follows each lookup, so the exception names the first missing view.
      int id = 2131296292;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131296292);
      if (tabLayout != null) {
         id = 2131296736;
         RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296736);
         if (content != null) {
            id = 2131296867;
            MaterialButton next = (MaterialButton) ViewBindings.findChildViewById(view, 2131296867);
            if (next != null) {
               id = 2131296950;
               ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131296950);
               if (pager != null) {
                  RelativeLayout root = (RelativeLayout) view;
                  this.binding = new ScreenBinding(root, tabLayout, content, next, pager, 2);
                  Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                  return root;
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ScreenBinding binding;
      try {
         // Any RuntimeException in this block is swallowed, so the pager setup below still runs.
         // If the PreferenceHolder constructor is the call that fails, introPrefs stays null and a
         // later click throws.
         this.introPrefs = new PreferenceHolder(this.requireActivity());
         // The default is false, so on first launch, before any click has stored the flag, the
         // intro is shown.
         if (this.introPrefs.preferences().getBoolean("intro", false)) {
            AppHelper.findNavController(this).navigate(new ActionOnlyNavDirections(2131296364));
         } else {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((RelativeLayout) binding.l).setVisibility(View.VISIBLE);
         }
      } catch (RuntimeException e) {
         // failures here are ignored
      }

      binding = this.binding;
      if (binding != null) {
         ((MaterialButton) binding.m).setOnClickListener(this);
         // Three pages in a fixed order, each text paired with its own drawable resource.
         ArrayList list = new ArrayList();
         OnBoardingModel model = new OnBoardingModel();
         model.text = "Delete Junk Files and cache and Empty Files";
         model.image = 2131230851;
         list.add(model);
         model = new OnBoardingModel();
         model.text = "Media Cleaner Audio, Video and Image";
         model.image = 2131230888;
         list.add(model);
         model = new OnBoardingModel();
         model.text = "Find out the 24-hour battery usage";
         model.image = 2131230850;
         list.add(model);
         // The item list is assigned before the adapter is handed to the pager.
         OnBoardingAdapter adapter = new OnBoardingAdapter();
         adapter.items = list;
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((ViewPager2) binding.n).setAdapter(adapter);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The mediator is attached only after the pager has its adapter; TabLayoutMediator.attach
         // throws IllegalStateException if the ViewPager2 has no adapter. It then builds one tab
         // per page.
         TabConfigurationStrategy strategy = new TabConfigurationStrategy(2);
         TabLayout tabs = (TabLayout) binding.k;
         ViewPager2 pager = (ViewPager2) binding.n;
         new TabLayoutMediator(tabs, pager, strategy).attach();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onClick(View view) {
      // Storing the flag makes the next onViewCreated navigate straight away; the click then goes
      // to the same destination as that path.
      PreferenceHolder prefs = this.introPrefs;
      if (prefs == null) {
         // The name passed in the message is "utils", not the field's own name.
         Intrinsics.throwUninitializedPropertyAccessException("utils");
         throw null;
      } else {
         prefs.editor().putBoolean("intro", true);
         prefs.editor().apply();
         AppHelper.findNavController(this).navigate(new ActionOnlyNavDirections(2131296364));
      }
   }
}
