// Stand-in for androidx.navigation NavDeepLink (obfuscated name m0.u_2).
package m0;

public class u_2 {
    public u_2(String uriPattern, String action, String mimeType) {
    }
}
