package unnamed;

/** A panel of the activity that slides open and shut. */
public interface SlidingPanel {
    void close();

    void setState(int state);
}
