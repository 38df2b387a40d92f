// Stand-in for com.bumptech.glide.request.RequestOptions (obfuscated name P1.e_2; d = diskCacheStrategy).
package P1;

public class e_2 {
    public z1.l_2 diskCacheStrategy;

    public e_2 d(z1.l_2 strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }
}
