// Stand-in for the R8-merged runnables of androidx.core ActivityRecreator (obfuscated name C1.c_2).
package C1;

public class c_2 implements Runnable {
    public c_2(Object first, Object second, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
