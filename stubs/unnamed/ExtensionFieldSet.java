package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the protobuf-lite runtime's field set that holds a message's extensions. */
public final class ExtensionFieldSet implements java.io.Serializable {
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

    /** Whether the field is set. */
    public boolean hasField(int number) {
        return o(number);
    }

    /** Whether the field is set. */
    public boolean hasExtension(int number) {
        return o(number);
    }

    /** The field's stored value, or null. */
    public Object getField(int number) {
        return l(number);
    }

    /** The field's stored value, or null. */
    public Object getExtension(int number) {
        return l(number);
    }

    /** Whether the field is set. */
    public boolean has(int number) {
        return o(number);
    }

    /** The field's stored value, or null. */
    public Object get(int number) {
        return l(number);
    }

    /** A copy of the fields. */
    public ExtensionFieldSet copy() {
        ExtensionFieldSet copy = new ExtensionFieldSet();
        copy.fields.putAll(fields);
        return copy;
    }
}
