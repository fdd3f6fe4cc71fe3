package unnamed;

/** One value of a oneof: the field number of its type and the value. */
public final class ExtensionValue {
    public static final ExtensionValue defaultInstance = new ExtensionValue(0, null);
    public final int type;
    public final Object value;

    public ExtensionValue(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
