// Stand-in for the LifecycleEventObserver lambdas of androidx.activity.ComponentActivity, which R8 merged
// into one class (kind selects the lambda).
package androidx.activity;

public class ComponentActivityLifecycleObserver {
    public ComponentActivityLifecycleObserver(OnBackPressedDispatcher dispatcher, int kind, ComponentActivity activity) {
    }
}
