package unnamed;

/** A button the server sends: its text and the command a tap runs. */
public final class ButtonRenderer {
    public final FormattedText text;
    public final Command command;
    /** Which fields are set; bit 0x100 marks a button to show. */
    public int presenceBits;

    public ButtonRenderer(FormattedText text, Command command) {
        this.text = text;
        this.command = command;
    }
}
