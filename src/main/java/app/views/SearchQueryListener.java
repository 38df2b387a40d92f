/*
 * Dispatches on kind. Kind 6 casts fragment to Packagelist and hands the text to the shared view
 * model; any other kind casts it to MediaChooseFragment and filters locally, so kind must match
 * the fragment's type or the cast throws. Submitting runs the same code as typing but returns
 * false, so the SearchView still does its default submit handling.
 */
package app.views;

import androidx.appcompat.widget.SearchView;

import app.ui.MediaViewModel;
import app.ui.adapters.FileListAdapter2;

import com.galrilor.phonecleaner.fragments.MediaChooseFragment;
import com.galrilor.phonecleaner.fragments.Packagelist;

import java.util.ArrayList;
import java.util.Locale;

import model.MediaItem;

/**
 * Search box listener. Kind 6 (Packagelist) posts the query to MediaViewModel.status, which both
 * app lists observe and filter by. Kind 7 (MediaChooseFragment) shows the media items whose name
 * contains the query, ignoring case; an empty query shows them all again.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final androidx.fragment.app.Fragment fragment;
    public final int kind;

    public SearchQueryListener(androidx.fragment.app.Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        onQueryTextChange(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // A null query counts as empty, which in the media branch restores the full list.
        String text = query == null ? "" : query;
        if (kind == 6) {
            ((MediaViewModel) ((Packagelist) fragment).viewModel.getValue()).status.setValue(text);
            return true;
        }
        MediaChooseFragment chooser = (MediaChooseFragment) fragment;
        FileListAdapter2 adapter = chooser.adapter;
        // Nothing is listed yet while the query is still loading.
        if (adapter == null) {
            return true;
        }
        // Filtering always starts from chooser.items, not the adapter's current list, so a shorter
        // query widens the result again. Example: typing "cat" and then deleting back to "ca"
        // rescans every item.
        ArrayList<MediaItem> shown = chooser.items;
        if (!text.isEmpty()) {
            shown = new ArrayList<>();
            String needle = text.toLowerCase(Locale.ROOT);
            for (Object item : chooser.items) {
                if (((MediaItem) item).name.toLowerCase(Locale.ROOT).contains(needle)) {
                    shown.add((MediaItem) item);
                }
            }
        }
        adapter.items = shown;
        adapter.notifyDataSetChanged();
        return true;
    }
}
