package unnamed;

/** Asks the manage-unlimited page to reload. */
public final class RefreshEvent {
}
