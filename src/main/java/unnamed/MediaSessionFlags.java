package unnamed;

/** How the media session's queue is published. */
public final class MediaSessionFlags {
    /** Whether the queue is cut to its first section while autoplay is off. */
    public boolean limitQueueToSection() {
        return false;
    }

    /** Whether the session's flags tell that it has a queue. */
    public boolean setsQueueFlags() {
        return true;
    }
}
