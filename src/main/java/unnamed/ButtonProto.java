package unnamed;

/** The server's button: its text and the command a tap sends. */
public final class ButtonProto {
    public FormattedString text;
    public Command command;
}
