package unnamed;

/** What the server's answer to a report holds: kind 85374086 is a dialog (a FlagDialog). */
public final class FlagAction {
    public static final FlagAction DEFAULT_INSTANCE = new FlagAction();
    public int kind;
    public Object value;
}
