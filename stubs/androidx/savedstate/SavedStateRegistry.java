// Stand-in for androidx.savedstate.SavedStateRegistry, with the SavedStateProvider lambdas that R8 merged
// into one class (kind selects the lambda) as SavedStateProviderLambda.
package androidx.savedstate;

import android.os.Bundle;

public class SavedStateRegistry {
    public Bundle consumeRestoredStateForKey(String key) {
        // Always null here, where the library returns the restored bundle; registering is ignored.
        return null;
    }

    public void registerSavedStateProvider(String key, SavedStateProviderLambda provider) {
    }

    public static class SavedStateProviderLambda {
        public SavedStateProviderLambda(Object owner, int kind) {
        }
    }
}
