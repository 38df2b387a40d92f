// Stand-in for androidx.savedstate SavedStateRegistry (obfuscated name D0.f_2).
package D0;

import android.os.Bundle;

import androidx.lifecycle.K_2;

public class f_2 {
    public Bundle c(String key) {
        return null;
    }

    public void f(String key, K_2 provider) {
    }
}
