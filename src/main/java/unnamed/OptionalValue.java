package unnamed;

/** A value that may be absent: getValue() and getRef() give it, or null. */
public class OptionalValue {
    private final Object value;

    protected OptionalValue(Object value) {
        this.value = value;
    }

    public static OptionalValue of(Object value) {
        return new OptionalValue(value);
    }

    public final Object getValue() {
        return value;
    }

    public final Object getRef() {
        return value;
    }
}
