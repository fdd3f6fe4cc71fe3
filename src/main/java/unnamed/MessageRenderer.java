package unnamed;

/** A message that a list shows in place of items: its text and its style (bit 8). */
public final class MessageRenderer {
    public static final MessageRenderer DEFAULT_INSTANCE = new MessageRenderer();
    public int b;
    public FormattedString text;
    public MessageStyle g;
}
