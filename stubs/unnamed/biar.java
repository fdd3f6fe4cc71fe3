package unnamed;

/** Stand-in for Guava's Optional, under its short name. */
public class biar {
    private final Object value;

    biar(Object value) {
        this.value = value;
    }

    /** Optional.of. */
    public static biar i(Object value) {
        if (value == null) throw new NullPointerException();
        return new biar(value);
    }

    /** isPresent. */
    public final boolean f() {
        return value != null;
    }

    /** get. */
    public final Object b() {
        if (value == null) throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        return value;
    }
}
