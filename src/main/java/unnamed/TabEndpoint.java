package unnamed;

/** The tab a command opens; bit 1 marks it as set. */
public final class TabEndpoint {
    public static final TabEndpoint DEFAULT_INSTANCE = new TabEndpoint();
    public int b;
}
