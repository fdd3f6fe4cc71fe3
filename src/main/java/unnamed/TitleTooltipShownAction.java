package unnamed;

/** After the title tooltip shows, it is not offered again. */
public final class TitleTooltipShownAction implements Runnable {
    private final WatchPagePresenter presenter;

    public TitleTooltipShownAction(WatchPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.expandEndpoint = null;
    }
}
