package unnamed;

import java.util.function.Function;

/** Maps a change of the queue to the signal that the session's queue must be refreshed. */
public final class QueueSignalMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object change) {
        return change;
    }
}
