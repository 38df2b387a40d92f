// Stand-in for androidx.fragment.app.FragmentActivity: the type fragments return as their host activity.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    /** Stands in for the fragment manager that dialog fragments are shown in: the activity itself. */
    public final FragmentActivity getSupportFragmentManager() {
        return this;
    }
}
