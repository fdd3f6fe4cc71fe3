package unnamed;

import java.util.Optional;

/** What a browse request carries besides its page: the reporter of its load, if one watches it. */
public final class BrowseRequestExtras {
    public Optional<PageLoadReporter> pageLoadReporter = Optional.empty();
}
