package unnamed;

/** Stand-in for the Google logger, under its short name. */
public final class bipx {
    private final String name;

    private bipx(String name) {
        this.name = name;
    }

    public static bipx h(String name) {
        return new bipx(name);
    }

    /** A log call at the severe level. */
    public bipt c() {
        return new bipt(name);
    }
}
