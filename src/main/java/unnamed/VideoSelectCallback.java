package unnamed;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;

/** Picks the video side: the listener hears it, and moves the pill there where the song has a video. */
public final class VideoSelectCallback implements ToggleCallback {
    private final AudioVideoSwitcherToggleView view;

    public VideoSelectCallback(AudioVideoSwitcherToggleView view) {
        this.view = view;
    }

    @Override
    public void onSelect() {
        if (view.selectionListener != null) view.selectionListener.selectVideo();
    }
}
