// Stand-in for androidx.core CancellationSignal.OnCancelListener (obfuscated name K.e_2).
package K;

public interface e_2 {
    void a();
}
