// Stand-in for the ReviewInfo implementation (obfuscated name w3.b_2; j = the confirmation PendingIntent,
// k = whether the flow is a no-op).
package w3;

import android.app.PendingIntent;

public class b_2 extends a_2 {
    public final PendingIntent j;
    public final boolean k;

    public b_2(PendingIntent confirmationIntent, boolean noOp) {
        this.j = confirmationIntent;
        this.k = noOp;
    }
}
