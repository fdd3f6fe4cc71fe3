package unnamed;

/** Stand-in for the protobuf-lite runtime's GeneratedMessageLite.newSingularGeneratedExtension, under the name callers use. */
public final class GeneratedExtensions {
    private GeneratedExtensions() {}

    /** A singular extension of the containing message's type, with its field number and default. */
    public static <C, T> GeneratedExtension<C, T> newSingularGeneratedExtension(C containingDefault, T defaultValue, Object messageDefault, Object enumMap, int number, FieldType type, Class<?> valueType) {
        return new GeneratedExtension<>(containingDefault.getClass(), number, defaultValue);
    }
}
