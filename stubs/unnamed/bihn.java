package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Spliterator;

/**
 * Stand-in for Guava's ImmutableList, under its short name: a list that cannot change once built.
 * Kept where a list holds nulls (the device picker's rows, a null for each row that is no route),
 * which Guava's ImmutableList refuses, and for its spliterator characteristics, which Guava does
 * not make public.
 */
public class bihn extends AbstractList {
    /** The spliterator characteristics of the list. */
    public static final int d = Spliterator.ORDERED | Spliterator.SIZED | Spliterator.SUBSIZED | Spliterator.IMMUTABLE;
    private final List elements;

    bihn(List elements) {
        this.elements = new ArrayList(elements);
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
