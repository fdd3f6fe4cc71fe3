/*
 * Turns a PlayButtonState into the button's image and spoken description; the constructor starts
 * it in NEW, which shows play.
 */
package unnamed;

import android.widget.ImageView;

/** Shows a play button's state: pause while playing, replay at the end, play otherwise, with its word. */
public final class PlayButtonController {
    private final ImageView button;
    private final di activity;
    private final IconProvider icons;
    public PlayButtonState state;

    public PlayButtonController(ImageView button, di activity, IconProvider icons, boolean showPlay, boolean showPause, boolean lowEnd) {
        this.button = button;
        this.activity = activity;
        this.icons = icons;
        setState(new PlayButtonState(PlayButtonMode.NEW, false));
    }

    public void setState(PlayButtonState state) {
        this.state = state;
        // PLAYING maps to pause, ENDED to replay, and NEW or PAUSED both to play; the icon below
        // follows the same three cases.
        int word = state.mode == PlayButtonMode.PLAYING ? anddea.youtube.music.R.string.accessibility_pause
                : state.mode == PlayButtonMode.ENDED ? anddea.youtube.music.R.string.accessibility_replay : anddea.youtube.music.R.string.accessibility_play;
        IconCatalog icon = state.mode == PlayButtonMode.PLAYING ? IconCatalog.FILL_PAUSE : state.mode == PlayButtonMode.ENDED ? IconCatalog.OUTLINE_REPLAY_36 : IconCatalog.FILL_PLAY;
        Integer res = icons.getResIdOrNull(icon);
        // When the provider has no resource for the icon, null or 0, the previous image stays,
        // while the description is still updated.
        if (res != null && res != 0) button.setImageResource(res);
        button.setContentDescription(activity.getString(word));
    }
}
