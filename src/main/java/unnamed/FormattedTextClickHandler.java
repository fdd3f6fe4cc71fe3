package unnamed;

/** A tap on a formatted text's run runs its command. */
public final class FormattedTextClickHandler {
    private final WatchPagePresenter presenter;

    public FormattedTextClickHandler(WatchPagePresenter presenter) {
        this.presenter = presenter;
    }

    public void onClick(Object command) {
        ((com.google.android.apps.youtube.music.activities.MusicActivity) presenter.activity).peer().commandRouter.navigate(command, java.util.Map.of());
    }
}
