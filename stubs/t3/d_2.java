// Stand-in for Material ClearTextEndIconDelegate (obfuscated name t3.d_2).
package t3;

public class d_2 {
    public void t(boolean animate) {
    }
}
