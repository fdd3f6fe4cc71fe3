package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A repeated int field of a message. */
public final class IntList extends ArrayList<Integer> {
    public IntList() {
    }

    public IntList(Collection<Integer> values) {
        super(values);
    }

    public void addInt(int value) {
        add(value);
    }
}
