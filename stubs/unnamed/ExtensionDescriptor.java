package unnamed;

/** Stand-in for the protobuf-lite runtime's generated extension, with the member names most callers use. */
public class ExtensionDescriptor extends blhu {
    /** The field number. */
    public final int number;
    /** The field number. */
    public final int descriptor;
    /** The field number. */
    public final int fieldDescriptor;
    /** The default value. */
    public final Object defaultValue;
    /** The default value. */
    public final Object defaultInstance;

    public ExtensionDescriptor(Class<?> containingType, int number, Object defaultValue) {
        super(containingType, number, defaultValue);
        this.number = number;
        this.descriptor = number;
        this.fieldDescriptor = number;
        this.defaultValue = defaultValue;
        this.defaultInstance = defaultValue;
    }

    /** Turns a stored field value into the extension's value type. */
    public final Object toValue(Object value) {
        return c(value);
    }

    public final Object fromStorage(Object value) {
        return c(value);
    }

    public final Object fromValue(Object value) {
        return c(value);
    }

    public final Object fromObject(Object value) {
        return c(value);
    }

    public final Object fromFieldValue(Object value) {
        return c(value);
    }

    /** Sets this extension on the message. */
    public final void set(blhs message, Object value) {
        message.b(this);
        message.j.put(d, value);
    }

    /** The extension's value on the message, or its default. */
    public final Object get(blhs message) {
        message.b(this);
        Object value = message.j.l(d);
        return value == null ? b : c(value);
    }
}
