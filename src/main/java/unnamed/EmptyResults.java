package unnamed;

import java.util.Optional;

/** The result of a section that has too few items to show. */
public final class EmptyResults {
    public static final Optional<Object> NONE = Optional.empty();

    private EmptyResults() {}
}
