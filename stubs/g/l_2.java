// Stand-in for androidx.appcompat AppCompatDelegate.SerialExecutor (obfuscated name g.l_2).
package g;

public class l_2 {
    public void a() {
    }
}
