package unnamed;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;

/** Picks the song side: the pill moves there and the listener hears it. */
public final class SongSelectCallback implements ToggleCallback {
    private final AudioVideoSwitcherToggleView view;

    public SongSelectCallback(AudioVideoSwitcherToggleView view) {
        this.view = view;
    }

    @Override
    public void onSelect() {
        if (view.selectionListener != null) view.selectionListener.selectSong();
    }
}
