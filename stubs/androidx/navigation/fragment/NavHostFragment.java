// Stand-in for androidx.navigation.fragment.NavHostFragment: findNavController, and the obfuscated members
// that its own NavController set-up, merged into app.ui.FragmentProviderLambda, reads.
package androidx.navigation.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class NavHostFragment extends androidx.fragment.app.Fragment {
    /** Container id. */
    public int containerId;
    /** Saved-state registry controller; its m is the registry. */
    public SavedStateController Z;
    /** Graph id. */
    public int graphId;
    /** Lifecycle registry. */
    public LifecycleRegistry W;

    /** The navigation controller of the activity that the fragment is in. */
    public static NavController findNavController(androidx.fragment.app.Fragment fragment) {
        // Goes by the activity, where the library searches the fragment, its parents and its view.
        return Navigation.findNavController(fragment.requireActivity());
    }

    public ViewModelStore g() {
        return null;
    }

    /** The lifecycle, read when another owner hands the controller over. */
    public LifecycleRegistry h() {
        return null;
    }

    public Object getChildFragmentManager() {
        // Null here, while the library's child manager is never null.
        return null;
    }

    public static class SavedStateController {
        public Object m;
    }

    public static class LifecycleRegistry {
        public void a(Object observer) {
        }

        public void f(Object observer) {
        }
    }
}
