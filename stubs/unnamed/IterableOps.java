package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Guava's iterable helpers: a sorted copy, and the first items only. */
public final class IterableOps {
    private IterableOps() {}

    public static Iterable sorted(Iterable items, java.util.Comparator comparator) {
        List sorted = new ArrayList();
        for (Object item : items) sorted.add(item);
        sorted.sort(comparator);
        return sorted;
    }

    public static Iterable limited(Iterable items, int limit) {
        List first = new ArrayList();
        for (Object item : items) {
            if (first.size() == limit) break;
            first.add(item);
        }
        return first;
    }
}
