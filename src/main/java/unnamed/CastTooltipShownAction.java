package unnamed;

/** After the cast tooltip shows, it is not offered again. */
public final class CastTooltipShownAction implements Runnable {
    private final WatchPagePresenter presenter;

    public CastTooltipShownAction(WatchPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.maximizeEndpoint = null;
    }
}
