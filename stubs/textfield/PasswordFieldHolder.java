// Stand-in for Material PasswordToggleEndIconDelegate (invented name textfield.PasswordFieldHolder).
package textfield;

import android.widget.EditText;

public class PasswordFieldHolder {
    public EditText editText;

    public void refreshState() {
    }
}
