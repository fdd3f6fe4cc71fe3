package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for Guava's single-element ImmutableSet, under its short name. */
public final class binm extends biio {
    private final Object element;

    public binm(Object element) {
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object other) {
        return element.equals(other);
    }
}
