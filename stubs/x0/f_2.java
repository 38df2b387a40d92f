// Stand-in for androidx.profileinstaller ProfileInstallerInitializer.Handler28Impl (obfuscated name x0.f_2).
package x0;

import android.os.Handler;
import android.os.Looper;

public class f_2 {
    public static Handler a(Looper looper) {
        return null;
    }
}
