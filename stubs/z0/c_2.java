// Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback (obfuscated name z0.c_2;
// a = areContentsTheSame, b = areItemsTheSame).
package z0;

public abstract class c_2 {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);
}
