// Stand-in for the Play Core service-connection manager (obfuscated name x3.j_2; a = its handler).
package x3;

import android.os.Handler;

public class j_2 {
    private final Handler handler;

    public j_2(Handler handler) {
        this.handler = handler;
    }

    public Handler a() {
        return handler;
    }
}
