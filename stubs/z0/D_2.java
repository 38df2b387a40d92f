// Stand-in for androidx.recyclerview.widget.ListAdapter (obfuscated name z0.D_2): c is its list differ,
// whose f is the current list; j = submitList.
package z0;

import java.util.Collections;
import java.util.List;

public abstract class D_2 extends H_2 implements recycler.ItemAdapter {
    /** The list differ (mDiffer). */
    public final ListDiffer c;

    /** Holds the current list (f) and the item callback. */
    public static final class ListDiffer {
        public final c_2 callback;
        public List f = Collections.emptyList();

        public ListDiffer(c_2 callback) {
            this.callback = callback;
        }
    }

    public D_2(c_2 diffCallback) {
        this.c = new ListDiffer(diffCallback);
    }

    /** submitList: the list becomes the current one and the views showing this adapter re-bind. */
    public void j(List list) {
        c.f = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        a.b();
    }

    @Override
    public void submitList(List list) {
        j(list);
    }

    @Override
    public int a() {
        return c.f.size();
    }
}
