/*
 * Maps a text run to its navigation endpoint, casting the input to TextRun.
 */
package unnamed;

import java.util.function.Function;

/** A run's command. */
public final class NavigationRunMapper implements Function {
    @Override
    public Object apply(Object run) {
        // This is null when the run has no endpoint.
        return ((TextRun) run).navigationEndpoint;
    }
}
