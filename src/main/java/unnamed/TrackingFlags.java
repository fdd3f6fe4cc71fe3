package unnamed;

/** Whether a panel header's body is logged as a child of the header. */
public final class TrackingFlags {
    public boolean bodyElement;

    public boolean logBodyElement() {
        return bodyElement;
    }
}
