/*
 * Makes one click listener for the controls' buttons. It fetches the playback service from the
 * provider and tells it to toggle play and pause, go to the next song or go back.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;

/** Makes the listener of the page's controls: play/pause, next and previous on the player. */
public final class PlaybackControlsListenerFactory {
    private final cicl playbackServiceProvider;

    public PlaybackControlsListenerFactory(cicl playbackServiceProvider) {
        this.playbackServiceProvider = playbackServiceProvider;
    }

    public View.OnClickListener create(MusicPlaybackControls controls, MusicPlaybackControls view) {
        return button -> {
            // The service is fetched on each click, so the listener uses whatever service the
            // provider gives at that moment.
            PlaybackService service = (PlaybackService) playbackServiceProvider.gG();
            int id = button.getId();
            if (id == anddea.youtube.music.R.id.player_control_play_pause_replay_button) {
                service.togglePlayPause();
            } else if (id == anddea.youtube.music.R.id.player_control_next_button && service.canNavigate(PlayerCapability.NEXT)) {
                service.navigate(NavigationDirection.NEXT);
            } else if (id == anddea.youtube.music.R.id.player_control_previous_button) {
                service.navigate(NavigationDirection.PREVIOUS);
            }
        };
    }
}
