package unnamed;

/** The style of a message: its MessageStyleType number. */
public final class MessageStyle {
    public static final MessageStyle DEFAULT_INSTANCE = new MessageStyle();
    public int b;
}
