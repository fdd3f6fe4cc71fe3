package unnamed;

/** A command a response carries for the page to run. */
public final class CommandRenderer {
    public final Command command;

    public CommandRenderer(Command command) {
        this.command = command;
    }
}
