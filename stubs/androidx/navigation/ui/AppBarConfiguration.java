// Stand-in for androidx.navigation.ui.AppBarConfiguration.
package androidx.navigation.ui;

public class AppBarConfiguration {
}
