// Stand-in for androidx.fragment.app.SpecialEffectsController, with its Operation and Operation.State
// (the state as an int, applyState static).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class SpecialEffectsController {
    public ViewGroup mContainer;

    public static class Operation {
        public int mFinalState;
        public Fragment mFragment;

        public void cancel() {
        }

        public static class State {
            /**
             * Leaves the view as it is in this stub; the library changes its visibility or parent
             * to match the state.
             */
            public static void applyState(View view, int state) {
            }
        }
    }
}
