package unnamed;

/** The endpoint an iteration of commands reports to. */
public final class CommandEndpoint {
    public static final CommandEndpoint DEFAULT_INSTANCE = new CommandEndpoint();
}
