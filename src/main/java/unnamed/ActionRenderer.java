package unnamed;

/** What a poll does when it hides: the command (bit 16). */
public final class ActionRenderer {
    public int bits;
    public Command command;
}
