// Stand-in for androidx.recyclerview.widget.DiffUtil (only its ItemCallback).
package androidx.recyclerview.widget;

public class DiffUtil {
    /**
     * Lacks the library's getChangePayload.
     */
    public abstract static class ItemCallback {
        public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

        public abstract boolean areItemsTheSame(Object oldItem, Object newItem);
    }
}
