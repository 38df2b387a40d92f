// Stand-in for androidx.navigation.NavInflater.
package androidx.navigation;

import android.content.Context;

public class NavInflater {
    public NavInflater(Context context, Object navigatorProvider) {
    }

    public Object inflate(int graphResId) {
        // Null here, unlike the library.
        return null;
    }
}
