package unnamed;

import java.time.Duration;

/** Durations from their counts. */
public final class DurationConverter {
    private DurationConverter() {}

    public static Duration ofSeconds(long seconds) {
        return Duration.ofSeconds(seconds);
    }
}
