// Stand-in for an R8-merged SavedStateRegistry.SavedStateProvider lambda (obfuscated name androidx.lifecycle.K_2).
package androidx.lifecycle;

public class K_2 {
    public K_2(Object owner, int kind) {
    }
}
