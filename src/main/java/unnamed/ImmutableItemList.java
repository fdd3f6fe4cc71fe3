package unnamed;

import java.util.AbstractList;

/** A list that can not be changed: the empty one. */
public final class ImmutableItemList extends AbstractList<Object> {
    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int size() {
        return 0;
    }
}
