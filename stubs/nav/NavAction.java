// Stand-in for androidx.navigation.NavDirections (readable alias).
package nav;

public interface NavAction extends androidx.navigation.NavDirections {
}
