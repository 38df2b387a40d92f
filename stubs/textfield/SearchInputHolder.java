// Stand-in for Material ClearTextEndIconDelegate (invented name textfield.SearchInputHolder).
package textfield;

import android.widget.EditText;

public class SearchInputHolder {
    public EditText editText;

    public void refreshState() {
    }
}
