package unnamed;

import android.view.View;

/** A tap on the title opens the page its run names. */
public final class TitleClickListener implements View.OnClickListener {
    private final WatchPagePresenter presenter;

    public TitleClickListener(WatchPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.findCastEndpoint().ifPresent(command -> ((com.google.android.apps.youtube.music.activities.MusicActivity) presenter.activity).peer().commandRouter.navigate(command, java.util.Map.of()));
    }
}
