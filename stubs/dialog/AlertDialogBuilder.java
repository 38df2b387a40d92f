// Stand-in for androidx.appcompat.app.AlertDialog.Builder under a readable alias: params are filled in, and
// create() builds an android.app.AlertDialog from them.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogBuilder {
    /** The dialog's params (an appcompat.DialogParams, which is also a compat.AlertParams). */
    public final compat.AlertParams params = new appcompat.DialogParams();
    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        params.apply(builder);
        return builder.create();
    }
}
