package unnamed;

/** The server's loading spinner badge: its style number (see SpinnerStyles). */
public final class SpinnerRenderer {
    public int style;
}
