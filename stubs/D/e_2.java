// Stand-in for the static reflection cache of androidx.core ActivityRecreator (obfuscated name D.e_2).
package D;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class e_2 {
    public static Class<?> a;
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
    public static Handler g;
}
