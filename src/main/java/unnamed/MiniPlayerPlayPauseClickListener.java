/*
 * A click gets the playback service from its provider, toggles play and pause, then sets the
 * presenter's play button state from whether the service is now playing.
 */
package unnamed;

import android.view.View;

/** The mini player's play/pause button: plays or pauses, and shows the new state. */
public final class MiniPlayerPlayPauseClickListener implements View.OnClickListener {
    private final WatchPagePresenter presenter;
    private final cicl playbackServiceProvider;

    public MiniPlayerPlayPauseClickListener(WatchPagePresenter presenter, cicl playbackServiceProvider) {
        this.presenter = presenter;
        this.playbackServiceProvider = playbackServiceProvider;
    }

    @Override
    public void onClick(View view) {
        PlaybackService service = (PlaybackService) playbackServiceProvider.gG();
        service.togglePlayPause();
        // isPlaying is read after the toggle, so the button shows the result of the click and not
        // the state before it.
        presenter.playerStateController.setState(new PlayButtonState(service.isPlaying() ? PlayButtonMode.PLAYING : PlayButtonMode.PAUSED, false));
    }
}
