package unnamed;

import java.util.List;

/** Stand-in for the protobuf-lite runtime's helper that appends values to a repeated field, none of them null. */
public final class ProtoListUtil {
    private ProtoListUtil() {}

    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) throw new NullPointerException("Element at index " + list.size() + " is null.");
            list.add(value);
        }
    }
}
