// Stand-in for androidx.navigation.ui AppBarConfiguration (obfuscated name g1.y_2).
package g1;

public class y_2 {
}
