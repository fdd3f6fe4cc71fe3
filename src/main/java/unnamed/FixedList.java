/*
 * Static helpers that put the given values into unmodifiable lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Immutable lists of the values given. */
public final class FixedList {
    private FixedList() {}

    public static List of(Object first, Object second) {
        return List.of(first, second);
    }

    /** The twelve values, then the rest. */
    public static List ofAll(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object[] rest) {
        // The twelve fixed values come first in order, then rest is appended; a null rest array
        // throws.
        List<Object> list = new ArrayList<>(Arrays.asList(a, b, c, d, e, f, g, h, i, j, k, l));
        list.addAll(Arrays.asList(rest));
        // List.copyOf, like List.of above, throws on any null element, so every value must be
        // non-null.
        return List.copyOf(list);
    }
}
