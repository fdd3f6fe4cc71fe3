package unnamed;

/** A status a response carries: its text. */
public final class StatusContainer {
    public static final StatusContainer DEFAULT_INSTANCE = new StatusContainer(null);
    public final FormattedText text;

    public StatusContainer(FormattedText text) {
        this.text = text;
    }
}
