/*
 * Used as a mapping step: the incoming snapshot is not read, and the result is whatever the
 * helper's tracker returns for this iteration id and the command count it was built with.
 */
package unnamed;

import java.util.function.Function;

/** Takes the iteration's next index and moves it on. */
public final class IterationTask implements Function<Object, Object> {
    private final IterationHelper helper;
    private final String iterationId;
    private final CommandEndpoint endpoint;
    private final int size;

    public IterationTask(IterationHelper helper, String iterationId, CommandEndpoint endpoint, int size) {
        this.helper = helper;
        this.iterationId = iterationId;
        this.endpoint = endpoint;
        this.size = size;
    }

    @Override
    public Object apply(Object snapshot) {
        return helper.tracker.getAndUpdate(iterationId, size);
    }
}
