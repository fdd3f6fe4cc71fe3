package unnamed;

/** A command that opens a page. */
public class Endpoint extends Command {
    public static final Endpoint DEFAULT_INSTANCE = new Endpoint();
}
