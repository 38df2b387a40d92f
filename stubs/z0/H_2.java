// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (obfuscated name z0.H_2): a = getItemCount,
// d = onBindViewHolder, e = onCreateViewHolder; the field a is its observable (a.b() = notifyDataSetChanged).
package z0;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class H_2 {
    /** The adapter's data observers (mObservable). */
    public final Observable a = new Observable();

    /** Tells the views showing an adapter that its data changed. */
    public static final class Observable {
        private final ArrayList<Runnable> observers = new ArrayList<>();

        /** notifyChanged. */
        public void b() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }

        public void register(Runnable observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregister(Runnable observer) {
            observers.remove(observer);
        }
    }

    /** getItemCount. */
    public abstract int a();

    /** onBindViewHolder. */
    public abstract void d(f0_2 holder, int position);

    /** onCreateViewHolder. */
    public abstract f0_2 e(ViewGroup parent);

    public final void notifyDataSetChanged() {
        a.b();
    }
}
