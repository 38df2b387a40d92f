// Stand-in for androidx.fragment.app.FragmentActivity (readable alias; the type fragments return as their
// host activity, a subtype of every other name of the activity).
package activity;

public class ActivityHost extends OnBackPressedOwner {
}
