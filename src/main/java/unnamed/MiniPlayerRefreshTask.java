/*
 * A Runnable that calls the watch page presenter's refresh, so a refresh can be handed to anything
 * that runs Runnables.
 */
package unnamed;

/** Refreshes the mini player. */
public final class MiniPlayerRefreshTask implements Runnable {
    private final WatchPagePresenter presenter;

    public MiniPlayerRefreshTask(WatchPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.refresh();
    }
}
