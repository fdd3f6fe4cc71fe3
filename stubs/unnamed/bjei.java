package unnamed;

import java.time.Instant;

/** Stand-in for the clock, under its short name: the system time. */
public class bjei {
    /** Now. */
    public Instant a() {
        return Instant.ofEpochMilli(System.currentTimeMillis());
    }
}
