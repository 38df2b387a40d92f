// Stand-in for androidx.navigation.ActionOnlyNavDirections (readable alias).
package navigation;

public class NavActionById extends androidx.navigation.ActionOnlyNavDirections {
    public NavActionById(int actionId) {
        super(actionId);
    }
}
