// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated name g.g_2; n = getSupportFragmentManager).
package g;

public class g_2 extends b.n_2 {
    /** The host that dialog fragments are shown in: the activity itself. */
    public final g_2 n() {
        return this;
    }
}
