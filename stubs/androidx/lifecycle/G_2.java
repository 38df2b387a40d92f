// Stand-in for androidx.lifecycle ProcessLifecycleOwner (obfuscated name androidx.lifecycle.G_2).
package androidx.lifecycle;

public class G_2 {
    public int j;
    public int k;
    public boolean l;
    public boolean m;
    public LifecycleRegistry o;
}
