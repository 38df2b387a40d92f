// Stand-in for androidx.fragment.app.Fragment (obfuscated name f0.v_2): the one fragment implementation,
// driven by the navigation stand-in (NavController) and by pagers and dialogs that host fragments.
package f0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class v_2 implements LifecycleOwner {
    /** mCalled: set by overrides instead of calling super. */
    public boolean M;
    /** Saved fragment state, handed over once by library code. */
    public Bundle m;
    /** The fragment's view, once created. */
    public View O;
    /** Saved-state registry of the fragment (library-internal use only). */
    public final StateRegistry X = new StateRegistry();
    /** The arguments handed over by navigation. */
    public Bundle arguments;
    /** The host activity while the fragment is attached. */
    public androidx.fragment.app.FragmentActivity host;
    /** The fragment's lifecycle. */
    public final androidx.lifecycle.v_2 lifecycleRegistry = new androidx.lifecycle.v_2();
    private Lifecycle viewLifecycle;

    public static final class StateRegistry {
        public final StateController n = new StateController();
    }

    public static final class StateController {
        public void e(Bundle state) {
        }
    }

    // Lifecycle hooks, overridden by the fragments.
    public View H(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void R(View view) {
    }

    public void N() {
        M = true;
    }

    public void J() {
        M = true;
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    // Driving the lifecycle: used by the hosts (navigation, pagers, dialogs).
    public final View performCreateView(androidx.fragment.app.FragmentActivity activity, ViewGroup container) {
        host = activity;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        viewLifecycle = new Lifecycle();
        viewLifecycle.setCurrentState(Lifecycle.State.CREATED);
        O = H(LayoutInflater.from(activity), container);
        if (O != null) {
            R(O);
        }
        return O;
    }

    public final void performResume() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (viewLifecycle != null) {
            viewLifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }
        N();
    }

    public final void performPause() {
        J();
        onStop();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    public final void performDestroyView() {
        onDestroyView();
        if (viewLifecycle != null) {
            viewLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
        O = null;
    }

    public final void performDestroy() {
        onDestroy();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        host = null;
    }

    // Accessors, under the names the code calls.
    public final androidx.fragment.app.FragmentActivity r() {
        return host;
    }

    public final androidx.fragment.app.FragmentActivity W() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context t() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final Context X() {
        return W();
    }

    public final String w(int resId) {
        return X().getString(resId);
    }

    public final LifecycleOwner x() {
        if (viewLifecycle == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        final Lifecycle owned = viewLifecycle;
        return () -> owned;
    }

    public final void b0(Intent intent) {
        W().startActivity(intent);
    }

    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract,
            ActivityResultCallback callback) {
        return new ActivityResultLauncher(this, contract, callback);
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
