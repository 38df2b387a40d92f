// Stand-in for kotlinx.coroutines.android.HandlerContext (internal in kotlinx; name app.mainthread.HandlerContext).
package app.mainthread;

import android.os.Handler;

public class HandlerContext {
    public HandlerContext(Handler handler) {
    }
}
