// Stand-in for androidx.appcompat.app.AppCompatActivity (readable alias; another name of g.g_2).
package compat;

public class ActivityHost extends appcompat.ActivityHost {
}
