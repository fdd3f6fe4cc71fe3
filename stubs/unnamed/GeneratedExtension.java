package unnamed;

/** Stand-in for the protobuf-lite runtime's generated extension, under the name some callers use. */
public class GeneratedExtension<C, T> extends ExtensionDescriptor {
    public GeneratedExtension(Class<?> containingType, int number, Object defaultValue) {
        super(containingType, number, defaultValue);
    }

    /** Turns a stored field value into the extension's value type. */
    public final Object fromFieldSetType(Object value) {
        return c(value);
    }
}
