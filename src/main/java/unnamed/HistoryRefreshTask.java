/*
 * A Runnable that calls reload(false) on the given history fragment each time it runs.
 */
package unnamed;

/** Reloads the history page. */
public final class HistoryRefreshTask implements Runnable {
    private final HistoryFragment fragment;

    public HistoryRefreshTask(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.reload(false);
    }
}
