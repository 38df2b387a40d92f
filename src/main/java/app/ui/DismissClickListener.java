/*
 * Dialog button listener that closes the dialog whatever the kind value is, since kind is stored
 * but never changes the outcome.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int kind;


    public DismissClickListener(final int kind) {
        this.kind = kind;

    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind){
            case 0:
            default:
                dialogInterface.dismiss();
        }
    }
}
