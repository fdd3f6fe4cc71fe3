package unnamed;

/** Stand-in for the Google logger, under its short name: the Flogger logger's (bioo) at the severe level. */
public final class bipx extends bioo {
    private bipx(String name) {
        super(name);
    }

    public static bipx h(String name) {
        return new bipx(name);
    }

    /** A log call at the severe level. */
    @Override
    public bipt c() {
        return new bipt(this);
    }
}
