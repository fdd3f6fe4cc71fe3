package unnamed;

/** Stand-in for Guava's Absent, under its short name: the empty Optional. */
public final class bhyx extends biar {
    public static final bhyx a = new bhyx();

    private bhyx() {
        super(null);
    }
}
