package unnamed;

/** A command that a slider's item sends, its parts in its extensions. */
public final class CommandMessage extends Command {
    public static final CommandMessage defaultInstance = new CommandMessage();
}
