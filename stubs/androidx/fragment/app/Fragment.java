// Stand-in for androidx.fragment.app.Fragment: the one fragment implementation, driven by the navigation
// stand-in (NavController) and by pagers and dialogs that host fragments.
package androidx.fragment.app;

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

public class Fragment implements LifecycleOwner {
    /** Set by overrides instead of calling super. */
    public boolean mCalled;
    /** Saved state of the view's registry, handed over once by library code. */
    public Bundle mSavedViewRegistryState;
    /** The fragment's view, once created. */
    public View mView;
    /** The tag the fragment is shown under. */
    public String mTag;
    /** Saved-state side of the view's lifecycle owner (library-internal use only). */
    public final FragmentViewLifecycleOwner mViewLifecycleOwner = new FragmentViewLifecycleOwner();
    /** The arguments handed over by navigation. */
    public Bundle arguments;
    /** The host activity while the fragment is attached. */
    public FragmentActivity host;
    /** The fragment's lifecycle. */
    public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry();
    private Lifecycle viewLifecycle;

    public static final class FragmentViewLifecycleOwner {
        public final SavedStateRegistryController mSavedStateRegistryController = new SavedStateRegistryController();
    }

    public static final class SavedStateRegistryController {
        public void performRestore(Bundle savedState) {
        }
    }

    // Lifecycle hooks, overridden by the fragments.
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    // Driving the lifecycle: used by the hosts (navigation, pagers, dialogs).
    public final View performCreateView(FragmentActivity activity, ViewGroup container) {
        host = activity;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        viewLifecycle = new Lifecycle();
        viewLifecycle.setCurrentState(Lifecycle.State.CREATED);
        mView = onCreateView(LayoutInflater.from(activity), container);
        if (mView != null) {
            onViewCreated(mView);
        }
        return mView;
    }

    public final void performResume() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (viewLifecycle != null) {
            viewLifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }
        // Nothing checks mCalled in this stub, while the library throws SuperNotCalledException
        // when an onResume or onPause override does not call super.
        onResume();
    }

    public final void performPause() {
        onPause();
        // Pause and stop happen in one step here, and the view lifecycle stays RESUMED until
        // performDestroyView; the library pauses and stops separately and moves the view lifecycle
        // down at each step.
        onStop();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    public final void performDestroyView() {
        onDestroyView();
        if (viewLifecycle != null) {
            viewLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
        mView = null;
    }

    public final void performDestroy() {
        onDestroy();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        host = null;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public final LifecycleOwner getViewLifecycleOwner() {
        // This throws only before the first performCreateView; after performDestroyView it returns
        // an owner whose lifecycle is destroyed, while the library throws. Each call builds a new
        // owner object.
        if (viewLifecycle == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        final Lifecycle owned = viewLifecycle;
        return () -> owned;
    }

    public final void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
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
