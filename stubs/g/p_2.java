// Stand-in for the Play In-App Review ReviewManager implementation (obfuscated name g.p_2; k = the review
// service, l = a main-thread Handler).
package g;

import android.os.Handler;
import android.os.Looper;

public class p_2 {
    public final w3.f_2 k;
    public final Handler l;

    public p_2(w3.f_2 service) {
        this.k = service;
        this.l = new Handler(Looper.getMainLooper());
    }
}
