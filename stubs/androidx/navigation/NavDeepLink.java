// Stand-in for androidx.navigation.NavDeepLink.
package androidx.navigation;

public class NavDeepLink {
    /**
     * Keeps none of its arguments.
     */
    public NavDeepLink(String uriPattern, String action, String mimeType) {
    }
}
