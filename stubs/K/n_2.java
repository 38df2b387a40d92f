// Stand-in for an androidx.core static read during font loading (obfuscated name K.n_2).
package K;

public class n_2 {
    public static int a;
}
