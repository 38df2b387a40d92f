// Stand-in for androidx.activity.OnBackPressedDispatcher.
package androidx.activity;

public class OnBackPressedDispatcher {
}
