// Stand-in for androidx.fragment DefaultSpecialEffectsController (obfuscated name f0.i_2).
package f0;

import android.view.ViewGroup;

public class i_2 {
    public ViewGroup a;
}
