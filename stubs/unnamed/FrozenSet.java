package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

/** Stand-in for Guava's ImmutableSet, under the name its callers use. */
public class FrozenSet<E> extends LinkedHashSet<E> {
    public Iterator<E> iterate() {
        return iterator();
    }
}
