package fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * The app's fragment base: the lifecycle under its readable names, on top of the library fragment.
 */
public class BaseFragment extends f0.v_2 {
    /** Set by overrides of onPause, onStop, onDestroy and onDestroyView instead of calling super. */
    public boolean called;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void R(View view) {
        onViewCreated(view);
    }

    @Override
    public final void N() {
        onResume();
    }

    @Override
    public final void J() {
        onPause();
    }

    public final Context requireContext() {
        return X();
    }

    public final androidx.fragment.app.FragmentActivity requireActivity() {
        return W();
    }

    public final androidx.fragment.app.FragmentActivity getActivity() {
        return r();
    }

    public final String getString(int resId) {
        return w(resId);
    }

    public final LifecycleOwner getViewLifecycleOwner() {
        return x();
    }

    public final void startActivity(Intent intent) {
        b0(intent);
    }
}
