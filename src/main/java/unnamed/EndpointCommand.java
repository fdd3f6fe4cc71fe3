package unnamed;

/** A command that a poll's choice runs. */
public final class EndpointCommand extends Command {
}
