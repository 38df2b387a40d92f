// Stand-in for kotlin.collections.CollectionsKt (contains, arrayListOf) under the readable name collections.CollectionUtils.
package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> ArrayList<T> toList(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
