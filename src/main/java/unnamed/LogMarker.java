package unnamed;

/** A named log of page events. */
public final class LogMarker {
    public final String name;

    public LogMarker(String name) {
        this.name = name;
    }
}
