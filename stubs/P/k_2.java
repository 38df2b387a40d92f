// Stand-in for an R8-merged LifecycleEventObserver lambda of androidx.activity ComponentActivity
// (obfuscated name P.k_2).
package P;

public class k_2 {
    public k_2(b.E_2 dispatcher, int kind, androidx.activity.ComponentActivity activity) {
    }
}
