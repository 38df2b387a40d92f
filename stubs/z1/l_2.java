// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (obfuscated name z1.l_2; b = one of its
// constants). Nothing is cached here.
package z1;

public class l_2 {
    public static final l_2 b = new l_2("ALL");

    public final String name;

    private l_2(String name) {
        this.name = name;
    }
}
