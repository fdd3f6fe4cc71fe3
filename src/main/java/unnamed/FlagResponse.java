package unnamed;

/** The server's answer to a report: a dialog to show (its action), or a title (bit 2), and commands to run. */
public final class FlagResponse {
    public FlagAction action;
    public int bits;
    public FormattedString title;
    public final ItemList items = new ItemList();
}
