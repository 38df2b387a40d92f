// Stand-in for androidx.recyclerview.widget.ListAdapter under a readable alias (the submitList view of z0.D_2,
// which implements it).
package recycler;

import java.util.List;

public interface ItemAdapter {
    void submitList(List list);
}
