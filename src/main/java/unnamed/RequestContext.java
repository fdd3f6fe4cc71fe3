package unnamed;

import java.util.Optional;

/** What a page request carries along: the tracker of its latency, when one measures it. */
public final class RequestContext {
    public Optional latencyTracker = Optional.empty();
}
