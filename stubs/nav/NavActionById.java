// Stand-in for androidx.navigation.ActionOnlyNavDirections (readable alias).
package nav;

public class NavActionById extends androidx.navigation.ActionOnlyNavDirections {
    public NavActionById(int actionId) {
        super(actionId);
    }
}
