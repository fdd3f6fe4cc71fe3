package unnamed;

import java.util.Optional;

/** A request's reporter of how it ended, if it has one. */
public final class ErrorRecorderHolder {
    public Optional errorReporter = Optional.empty();
}
