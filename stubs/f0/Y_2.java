// Stand-in for androidx.fragment SpecialEffectsController.Operation (obfuscated name f0.Y_2).
package f0;

public class Y_2 {
    public int a;
    public androidx.fragment.app.Fragment c;

    public void a() {
    }
}
