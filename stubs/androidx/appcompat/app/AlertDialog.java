// Stand-in for androidx.appcompat.app.AlertDialog, its Builder only: the params (P) are filled in, and
// create() builds an android.app.AlertDialog from them.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        /** The dialog's params. */
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public android.app.AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            P.apply(builder);
            return builder.create();
        }
    }
}
