/*
 * Holds the watch page presenter and, when run, marks its casting text as selected; an Android
 * text view scrolls its marquee only while it is selected.
 */
package unnamed;

/** Starts the casting text's marquee. */
public final class CastingTextMarqueeRunnable implements Runnable {
    private final WatchPagePresenter presenter;

    public CastingTextMarqueeRunnable(WatchPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.castingText.setSelected(true);
    }
}
