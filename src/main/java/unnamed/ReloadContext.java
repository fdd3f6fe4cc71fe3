package unnamed;

/** What a section reload keeps from the section: its scroll position. */
public final class ReloadContext {
    public static final ReloadContext DEFAULT_INSTANCE = new ReloadContext();
}
