/*
 * Selects the watch page title and the mini-player title, since a TextView marquee only scrolls
 * while selected.
 */
package unnamed;

/** Starts the titles' marquee. */
public final class TitleMarqueeRunnable implements Runnable {
    private final WatchPagePresenter presenter;

    public TitleMarqueeRunnable(WatchPagePresenter presenter, cicl navigationConfig) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.titleText.setSelected(true);
        presenter.miniPlayerTitle.setSelected(true);
    }
}
