// Stand-in for androidx.appcompat.app.AlertDialog.Builder under a readable alias (another name of
// dialog.AlertDialogBuilder).
package dialogs;

import android.content.Context;

public class AlertDialogBuilder extends dialog.AlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
