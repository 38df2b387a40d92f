// Stand-in for Material DropdownMenuEndIconDelegate (obfuscated name t3.j_2).
package t3;

import android.widget.AutoCompleteTextView;

public class j_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public void t(boolean showing) {
    }
}
