// Stand-in for com.google.android.gms.common.api.ApiException (obfuscated name w2.j_2).
package w2;

import com.google.android.gms.common.api.Status;

public class j_2 extends Exception {
    public final Status status;

    public j_2(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
