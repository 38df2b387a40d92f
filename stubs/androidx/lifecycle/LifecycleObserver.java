// Stand-in for androidx.lifecycle.LifecycleObserver (marker of lifecycle observers).
package androidx.lifecycle;

public interface LifecycleObserver {
}
