// Stand-in for androidx.activity.ComponentActivity (readable alias; addCallback = addMenuProvider).
package activity;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.LifecycleOwner;

public class OnBackPressedOwner extends compat.ActivityHost {
    public final void addCallback(MenuProvider provider, LifecycleOwner owner) {
        d(provider, owner);
    }
}
