/*
 * Exposes a wrapped list through AbstractList, whose add, set and remove throw; of() builds a
 * one-item list with List.of, which throws on a null item.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A list that does not change. */
public final class ImmutableSequence extends AbstractList<Object> {
    private final List<Object> items;

    private ImmutableSequence(List<Object> items) {
        this.items = items;
    }

    public static ImmutableSequence of(Object item) {
        return new ImmutableSequence(List.of(item));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
