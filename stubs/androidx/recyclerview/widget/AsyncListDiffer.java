// Stand-in for androidx.recyclerview.widget.AsyncListDiffer: holds the current list (mReadOnlyList) and the
// item callback; lists are not diffed here.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public class AsyncListDiffer {
    public final DiffUtil.ItemCallback callback;
    public List mReadOnlyList = Collections.emptyList();

    public AsyncListDiffer(DiffUtil.ItemCallback callback) {
        this.callback = callback;
    }
}
