// Stand-in for androidx.fragment.app.DefaultSpecialEffectsController, with its SpecialEffectsInfo and
// AnimationInfo.
package androidx.fragment.app;

public class DefaultSpecialEffectsController extends SpecialEffectsController {
    public static class SpecialEffectsInfo {
        /**
         * Empty in this stub; in the library this completes the effect on its operation.
         */
        public void completeSpecialEffect() {
        }
    }

    public static class AnimationInfo extends SpecialEffectsInfo {
    }
}
