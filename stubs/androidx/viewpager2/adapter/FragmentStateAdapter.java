// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter, with its FragmentMaxLifecycleEnforcer.
package androidx.viewpager2.adapter;

public class FragmentStateAdapter {
    public static class FragmentMaxLifecycleEnforcer {
        public void updateFragmentMaxLifecycle(boolean dataSetChanged) {
        }
    }
}
