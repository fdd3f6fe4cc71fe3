package unnamed;

/** What a tap on a panel header's thumbnail opens. */
public final class ThumbnailEndpoint {
    public static final ThumbnailEndpoint DEFAULT_INSTANCE = new ThumbnailEndpoint();
    public Command command;
}
