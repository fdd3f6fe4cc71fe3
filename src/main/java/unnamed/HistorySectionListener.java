package unnamed;

/** Hears the history page's sections. */
public final class HistorySectionListener {
    final HistoryFragment fragment;

    public HistorySectionListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }
}
