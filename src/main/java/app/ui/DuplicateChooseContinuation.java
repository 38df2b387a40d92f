/*
 * Kotlin coroutine body that finishes loading the duplicate chooser screen once its list is ready.
 * It sets the "cleaner" preference to true. It then shows the list through the fragment's adapter,
 * or, when the shared list is empty, hides the loading view and shows the empty message. The
 * caller fills state.element before the body runs. invoke calls create for a fresh instance with
 * the same fragment and state, then runs it straight through, since the body never suspends.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrilor.phonecleaner.fragments.DuplicateChoose;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import layouts.ChooseBinding;
import prefs.PreferenceHolder;
import androidx.recyclerview.widget.ListAdapter;

public final class DuplicateChooseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   public final DuplicateChoose fragment;
   public final Ref.ObjectRef state;

   public DuplicateChooseContinuation(final DuplicateChoose fragmentO, final Ref.ObjectRef state, final Continuation $completion) {
      // Arity 2 matches the scope and continuation arguments that invoke takes.
      super(2, $completion);

       fragment = fragmentO;
       this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DuplicateChooseContinuation)create((CoroutineScope)scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DuplicateChooseContinuation(fragment,state,completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
         // Rethrows the failure when the coroutine was resumed with one, before any preference or
         // view is touched.
         ResultKt.throwOnFailure($result);
         DuplicateChoose duplicateChoose = this.fragment;
         PreferenceHolder holder = (PreferenceHolder) duplicateChoose.prefsHolder.getValue();
         // When the preference holder is null, the flag is not written, but the screen is still
         // updated.
         if (holder != null) {
            holder.editor().putBoolean("cleaner", true);
            holder.editor().apply();
         }

         // Throws IllegalStateException if the fragment is no longer attached, so the views below
         // are not touched for a detached fragment.
         this.fragment.requireActivity();
         // state.element has to be a non-null List here. An empty list leaves the content layout
         // as it was and only swaps loading for the empty message.
         if(!((Collection<?>) DuplicateChooseContinuation.this.state.element).isEmpty()) {
            ChooseBinding binding = DuplicateChooseContinuation.this.fragment.binding;
            ((RelativeLayout)binding.contentLayout).setVisibility(View.VISIBLE);
             ChooseBinding binding1 = DuplicateChooseContinuation.this.fragment.binding;
            ((LinearLayout)binding1.loadingLayout).setVisibility(View.GONE);
             ChooseBinding binding2 = DuplicateChooseContinuation.this.fragment.binding;
            ((TextView)binding2.emptyText).setVisibility(View.GONE);
             ListAdapter adapter = DuplicateChooseContinuation.this.fragment.adapter;
            // The same list object that was checked for emptiness is handed to the adapter.
            adapter.submitList((List<?>)state.element);
         } else {
             ChooseBinding binding = DuplicateChooseContinuation.this.fragment.binding;
            ((LinearLayout)binding.loadingLayout).setVisibility(View.GONE);
             ChooseBinding binding1 = DuplicateChooseContinuation.this.fragment.binding;
            ((TextView)binding1.emptyText).setVisibility(View.VISIBLE);
         }

         return Unit.INSTANCE;
   }
}
