// Stand-in for androidx.fragment SpecialEffectsController.Operation.State.applyState (obfuscated name f0.Z_2).
package f0;

import android.view.View;

public class Z_2 {
    public static void a(View view, int state) {
    }
}
