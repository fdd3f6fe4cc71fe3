package unnamed;

/** An extension field of a command. */
public final class ExtensionField extends ExtensionDescriptor {
    public ExtensionField(Class<?> containingType, int number, Object defaultValue) {
        super(containingType, number, defaultValue);
    }
}
