// Stand-in for an R8-merged androidx.profileinstaller runnable, the delayed profile write (obfuscated name g.i_2).
package g;

import android.content.Context;

public class i_2 implements Runnable {
    public i_2(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
