// Stand-in for androidx.appcompat.app.AlertController.AlertParams under a readable alias: the texts and
// listeners of an alert dialog, which the builder's create() puts on an android.app.AlertDialog.
package compat;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    /** Puts these params on a framework builder. */
    public void apply(AlertDialog.Builder builder) {
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
    }
}
