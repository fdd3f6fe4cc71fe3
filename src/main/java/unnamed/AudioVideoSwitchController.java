package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;

/**
 * The page's song/video switch: a tap switches to the other side, where the song has a video (else
 * it says there is none); the player plays the side picked, and a new song starts on its song side.
 */
public final class AudioVideoSwitchController implements ToggleSelectionListener, NowPlayingListener {
    public final FrameLayout container;
    public final AudioVideoSwitcherToggleView toggle;
    private final PlaybackService service;
    private boolean hasVideo;
    private String videoId;

    public AudioVideoSwitchController(FrameLayout container, PlaybackService service, NowPlayingStore store) {
        this.container = container;
        this.service = service;
        toggle = (AudioVideoSwitcherToggleView) LayoutInflater.from(container.getContext()).inflate(anddea.youtube.music.R.layout.audio_video_switcher_toggle, container, false);
        container.addView(toggle);
        toggle.selectionListener = this;
        toggle.setOnClickListener(view -> (toggle.songSelected ? toggle.stateListener : toggle.toggleListener).onSelect());
        toggle.updateDescription(true);
        store.listeners.add(this);
    }

    @Override
    public void selectSong() {
        toggle.selectSong();
        service.setVideoMode(false);
    }

    @Override
    public void selectVideo() {
        if (!hasVideo) {
            Toast.makeText(container.getContext(), anddea.youtube.music.R.string.av_switch_video_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        toggle.selectVideo();
        service.setVideoMode(true);
    }

    @Override
    public void onNowPlayingChanged(NowPlayingInfo info) {
        hasVideo = info != null && info.hasVideo;
        toggle.playbackState = new PlaybackState(hasVideo);
        // A new song starts on its song side; the same song keeps its side.
        if (info != null && info.videoId.equals(videoId)) return;
        videoId = info == null ? null : info.videoId;
        toggle.selectSong();
    }

    @Override
    public void onUpdateRequested() {
    }
}
