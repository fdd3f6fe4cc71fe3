package unnamed;

/** How a linked part of a text shows: bold or italic, and the command a tap on it runs. */
public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(false, false, null);
    public final boolean bold;
    public final boolean italic;
    public final Command command;

    public TextStyle(boolean bold, boolean italic, Command command) {
        this.bold = bold;
        this.italic = italic;
        this.command = command;
    }
}
