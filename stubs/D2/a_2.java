// Stand-in for the navigation-fragment look-up (obfuscated name D2.a_2; u = NavHostFragment.findNavController).
package D2;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class a_2 {
    private a_2() {
    }

    public static NavController u(Object fragment) {
        return Navigation.findNavController((f0.v_2) fragment);
    }
}
