/*
 * Keeps one static list reference for the whole process; setItems swaps that reference under the
 * class lock and does not copy the list.
 */
package store;

import java.util.ArrayList;

/**
 * The duplicate finder's shared list of groups. DuplicateChoose replaces it with an empty list when
 * it is created and again before each scan.
 */
public final class ListStore {
    private static ArrayList items = new ArrayList();

    private ListStore() {
    }

    public static synchronized void setItems(ArrayList newItems) {
        items = newItems;
    }
}
