/*
 * Deletes a list of file paths off the main thread while a circular progress indicator is sized to
 * the list. onViewCreated reads the "valueFiles" string array from the arguments and picks a
 * per-file pause from its length. It then sets the indicator's maximum to the path count and
 * starts a thread running BackgroundTask with the paths and this fragment. deleteFile removes one
 * file if it exists, sleeps for the pause, posts a DuplicateRunnable to the main handler and asks
 * the media scanner to rescan the path. binding must be set by onCreateView before onViewCreated
 * runs.
 */
package com.galrilor.phonecleaner.fragments;

import app.core.AppHelper;

import app.ui.BackgroundTask;
import app.ui.DuplicateProcessArgs;
import app.ui.DuplicateRunnable;
import app.ui.MediaScanListener;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import fragment.BaseFragment;

import java.io.File;

import databinding.ProcessBinding;

public final class DuplicateProcess extends BaseFragment {
   /**
    * Holds the root and the progress indicator; set in onCreateView.
    */
   public ProcessBinding binding;
   /**
    * The number of milliseconds deleteFile sleeps after each removal; onViewCreated recomputes it
    * for each new list.
    */
   public int delayMillis = 10;
   public int processedCount;
   /**
    * Set to true when a new run starts in onViewCreated and to false in onPause.
    */
   public boolean running = true;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492928, container, false);
      // id follows each lookup, so the exception below names the first missing view.
      int id = 2131296464;
      CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131296464);
      if (indicator != null) {
         id = 2131296901;
         // The image view must be present, but it is not kept in the binding.
         if ((ImageView) ViewBindings.findChildViewById(view, 2131296901) != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new ProcessBinding(root, indicator);
            return root;
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onPause() {
      this.mCalled = true;
      // running is set back to true only when onViewCreated starts a new run.
      this.running = false;
   }

   @Override
   public final void onViewCreated(View view) {
      DuplicateProcessArgs args;
      Intrinsics.checkNotNullParameter(view, "view");
      // With no arguments bundle, args stays null and files becomes an empty array. The indicator
      // maximum is then 0 and the task gets no paths.
      Bundle bundle = this.arguments;
      if (bundle != null) {
         bundle.setClassLoader(DuplicateProcessArgs.class.getClassLoader());
         // A missing key and a null array both throw IllegalArgumentException; neither falls back
         // to an empty list.
         if (!bundle.containsKey("valueFiles")) {
            throw new IllegalArgumentException("Required argument \"valueFiles\" is missing and does not have an android:defaultValue");
         }

         String[] valueFiles = bundle.getStringArray("valueFiles");
         if (valueFiles == null) {
            throw new IllegalArgumentException("Argument \"valueFiles\" is marked as non-null but was passed a null value.");
         }

         args = new DuplicateProcessArgs(valueFiles);
      } else {
         args = null;
      }

      String[] files;
      if (args != null) {
         files = args.valueFiles;
      } else {
         files = new String[0];
      }

      // pause between deletions, at least 10 ms
      int delay;
      if (files.length <= 1) {
         delay = 250;
      } else {
         // Spreads about one second over the whole list: 4 paths give 1000/4 = 250 ms each, 50
         // give 20 ms, and 200 give 5 ms, which is raised to 10.
         delay = 1000 / files.length;
         if (10 > delay) {
            delay = 10;
         }
      }

      this.delayMillis = delay;
      this.running = true;
      ProcessBinding binding = this.binding;
      if (binding != null) {
         ((CircularProgressIndicator) binding.progressView).setMax(files.length);
         // The work goes to its own thread because deleteFile sleeps between files.
         new Thread(new BackgroundTask(files, 2, this)).start();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * The sleep and the posted runnable happen only when the file existed. The media scan runs
    * either way, so a path that is already gone is still rescanned. The sleep can throw
    * InterruptedException to the caller.
    */
   public final void deleteFile(String path) throws InterruptedException {
      if (new File(path).exists()) {
         new File(path).delete();
         Thread.sleep(this.delayMillis);
         // Posting to the main handler makes DuplicateRunnable run on the main thread, not on the
         // thread that called deleteFile.
         AppHelper.mainHandler().post(new DuplicateRunnable(this, 1));
      }

      try {
         // requireActivity throws IllegalStateException once the fragment is detached. That
         // exception is a RuntimeException, so it is caught and logged here rather than ending the
         // thread.
         MediaScannerConnection.scanFile(this.requireActivity(), new String[]{path}, null, new MediaScanListener(0));
      } catch (RuntimeException e) {
         Log.e("TAG", "mDeleteFile: ", e);
      }

   }
}
