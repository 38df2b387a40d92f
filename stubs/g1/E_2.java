// Stand-in for Lottie LottieTask (obfuscated name g1.E_2).
package g1;

public class E_2 {
    public void c() {
    }
}
