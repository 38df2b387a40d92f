// Stand-in for androidx.appcompat.app.AppCompatActivity (readable alias; another name of g.g_2).
package appcompat;

public class ActivityHost extends g.g_2 {
}
