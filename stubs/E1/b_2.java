// Stand-in for androidx.fragment SpecialEffectsInfo (obfuscated name E1.b_2).
package E1;

public class b_2 {
    public void d() {
    }
}
