package unnamed;

import java.util.Optional;

/** The arguments of a home feed refresh. */
public final class RefreshArgs {
    public final Optional forceRefresh;

    public RefreshArgs(Optional forceRefresh) {
        this.forceRefresh = forceRefresh;
    }
}
