package unnamed;

/** Tracks the chat items shown. */
public final class ItemTracker {
}
