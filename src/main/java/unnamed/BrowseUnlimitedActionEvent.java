package unnamed;

/** An action on the manage-unlimited page. */
public final class BrowseUnlimitedActionEvent {
}
