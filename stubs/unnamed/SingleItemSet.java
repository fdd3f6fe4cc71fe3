package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Stand-in for Guava's one-element ImmutableSet, under the name its callers use. */
public final class SingleItemSet extends AbstractSet {
    private final Object item;

    public SingleItemSet(Object item) {
        this.item = item;
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(item).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
