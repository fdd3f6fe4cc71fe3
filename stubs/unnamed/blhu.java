package unnamed;

/** Stand-in for the protobuf-lite runtime's generated extension: a field number and a default. */
public class blhu {
    /** The message type the extension extends, or null for any. */
    public final Class<?> containingType;
    /** The default value. */
    public final Object b;
    /** The field number. */
    public final int d;

    public blhu(Class<?> containingType, int number, Object defaultValue) {
        this.containingType = containingType;
        this.d = number;
        this.b = defaultValue;
    }

    /** Turns a stored field value into the extension's value type. */
    public Object c(Object value) {
        return value;
    }
}
