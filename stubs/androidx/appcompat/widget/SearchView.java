// Stand-in for androidx.appcompat.widget.SearchView: the framework SearchView, with the listener type that
// callers name (SearchView.OnQueryTextListener of this class).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This stub extends the framework SearchView, while the library's SearchView extends
 * LinearLayoutCompat, so framework SearchView methods are also reachable on it.
 */
public class SearchView extends android.widget.SearchView {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        if (listener == null) {
            super.setOnQueryTextListener(null);
            return;
        }
        super.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.onQueryTextChange(newText);
            }
        });
    }
}
