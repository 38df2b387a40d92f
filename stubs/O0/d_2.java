// Stand-in for androidx.viewpager2 FragmentStateAdapter.FragmentMaxLifecycleEnforcer (obfuscated name O0.d_2).
package O0;

public class d_2 {
    public void b(boolean dataSetChanged) {
    }
}
