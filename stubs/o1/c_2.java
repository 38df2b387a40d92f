// Stand-in for Lottie CompositionLayer (obfuscated name o1.c_2).
package o1;

public class c_2 {
    public void s(float progress) {
    }
}
