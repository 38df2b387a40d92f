// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment (obfuscated name X2.l_2;
// h0 = show, c0 = dismiss, H = the tag): shows the fragment's view in a dialog over the host activity.
package X2;

import android.app.Dialog;
import android.view.View;

public class l_2 extends f0.v_2 {
    public String H;
    private Dialog dialog;

    public final void h0(androidx.fragment.app.FragmentActivity host, String tag) {
        H = tag;
        dialog = new Dialog(host);
        View view = performCreateView(host, null);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            performPause();
            performDestroyView();
            performDestroy();
        });
        dialog.show();
        performResume();
    }

    public final void c0() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
