package unnamed;

/** Hears the watch-while layout be dismissed, expanded or hidden. */
public interface WatchWhileCallback {
    void onWatchWhileDismissed();

    void onWatchWhileExpanded(ExpandState state);

    void onWatchWhileHidden();
}
