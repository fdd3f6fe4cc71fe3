package unnamed;

/** Stand-in for the protobuf-lite runtime's generated extension, under the name most callers use. */
public class ProtoExtension extends ExtensionDescriptor {
    public ProtoExtension(Class<?> containingType, int number, Object defaultValue) {
        super(containingType, number, defaultValue);
    }

    /** Turns a stored field value into the extension's value type. */
    public final Object convert(Object value) {
        return c(value);
    }
}
