package unnamed;

/** The command a tap on a row sends (play, open); what it does sits in its extensions. */
public final class ItemAction extends Command {
    public static final ItemAction DEFAULT_INSTANCE = new ItemAction();
}
