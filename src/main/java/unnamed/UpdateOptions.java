package unnamed;

/** How a widget update is scheduled. */
public final class UpdateOptions {
    private static final UpdateOptions DEFAULTS = new UpdateOptions();

    public static UpdateOptions defaults() {
        return DEFAULTS;
    }
}
