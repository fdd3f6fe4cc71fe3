package unnamed;

/** A header in the chat: its text, and how long it stays docked over the list. */
public final class HeaderItemRenderer {
    public FormattedString text;
    public long dockMillis;
}
