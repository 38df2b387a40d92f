// Stand-in for androidx.emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader (obfuscated name a0.q_2).
package a0;

import android.content.Context;

import java.util.concurrent.Executor;

public class q_2 implements i_2 {
    public Context j;
    public Object m;
    public Executor o;
    public F2.f_2 q;

    public void a() {
    }

    public G.j_2.FontInfo b() {
        return null;
    }

    @Override
    public void c(l_2 callback) {
    }
}
