// Stand-in for androidx.appcompat.app.AlertController, its AlertParams only: the texts and listeners of an
// alert dialog, which the builder's create() puts on an android.app.AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        /** Puts these params on a framework builder. */
        public void apply(AlertDialog.Builder builder) {
            if (mTitle != null) {
                builder.setTitle(mTitle);
            }
            if (mMessage != null) {
                builder.setMessage(mMessage);
            }
            if (mPositiveButtonText != null) {
                builder.setPositiveButton(mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                builder.setNegativeButton(mNegativeButtonText, mNegativeButtonListener);
            }
        }
    }
}
