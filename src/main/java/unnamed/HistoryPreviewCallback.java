package unnamed;

/** Hears the history preview being released. */
public final class HistoryPreviewCallback {
}
