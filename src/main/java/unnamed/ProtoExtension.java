package unnamed;

/** An extension that is typed already: its number, default value and value type. */
public class ProtoExtension extends ExtensionDescriptor {
    public ProtoExtension(Class<?> containingType, int number, Object defaultValue) {
        super(containingType, number, defaultValue);
    }
}
