// Stand-in for kotlin.collections.CollectionsKt.arrayListOf under the readable name collections.MimeTypeLists.
package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class MimeTypeLists {
    private MimeTypeLists() {
    }

    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
