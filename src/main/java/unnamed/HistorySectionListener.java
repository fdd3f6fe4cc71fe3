package unnamed;

/** Hears the history page's sections. */
public final class HistorySectionListener {
    public HistorySectionListener(HistoryFragment fragment) {
    }
}
