package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Spliterator;

/** Stand-in for Guava's ImmutableList, under its short name: a list that cannot change once built. */
public class bihn extends AbstractList {
    /** The spliterator characteristics of the list. */
    public static final int d = Spliterator.ORDERED | Spliterator.SIZED | Spliterator.SUBSIZED | Spliterator.IMMUTABLE;
    private final List elements;

    bihn(List elements) {
        this.elements = new ArrayList(elements);
    }

    /** The list of one element. */
    public static bihn q(Object element) {
        return new bihn(java.util.List.of(element));
    }

    /** The list of three elements. */
    public static bihn s(Object first, Object second, Object third) {
        return new bihn(java.util.List.of(first, second, third));
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
