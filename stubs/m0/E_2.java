// Stand-in for androidx.navigation NavInflater (obfuscated name m0.E_2).
package m0;

import android.content.Context;

public class E_2 {
    public E_2(Context context, Object navigatorProvider) {
    }

    public Object b(int graphResId) {
        return null;
    }
}
