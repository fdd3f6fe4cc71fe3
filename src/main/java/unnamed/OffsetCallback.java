package unnamed;

/** As the app bar moves, it fades in over the header. */
public final class OffsetCallback {
    private final AppBarHeaderPresenter presenter;

    public OffsetCallback(AppBarHeaderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onOffsetChanged() {
        presenter.subscribe();
    }
}
