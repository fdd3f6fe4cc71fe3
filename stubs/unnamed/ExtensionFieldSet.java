package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the protobuf-lite runtime's field set that holds a message's extensions. */
public final class ExtensionFieldSet {
    private final Map<Integer, Object> fields = new HashMap<>();

    /** Whether the field is set. */
    public boolean o(int number) {
        return fields.containsKey(number);
    }

    /** The field's stored value, or null. */
    public Object l(int number) {
        return fields.get(number);
    }

    /** Sets the field. */
    public void put(int number, Object value) {
        fields.put(number, value);
    }
}
