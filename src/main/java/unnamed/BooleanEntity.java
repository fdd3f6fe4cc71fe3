package unnamed;

/** A stored yes or no. */
public final class BooleanEntity {
    private final boolean value;

    public BooleanEntity(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
