/*
 * Keeps one ImageView's icon and accessibility text in step with the player's status. Call update
 * with each new PlaybackInfo.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/** The play/pause/replay button: its icon and word follow the player's status. */
public final class ReplayController {
    private final ImageView button;
    private final Context context;
    private final IconLoader icons;

    public ReplayController(ImageView button, Context context, IconLoader icons, Interpolator playInterpolator,
            Interpolator pauseInterpolator, Interpolator replayInterpolator) {
        this.button = button;
        this.context = context;
        this.icons = icons;
    }

    /** Playing: the button pauses; ended: it replays; else it plays. */
    public void update(PlaybackInfo info) {
        // There are three cases. PLAYING shows pause, ENDED shows replay, and any other status
        // shows the filled play arrow.
        IconCatalog icon = info.status == PlaybackStatus.PLAYING ? IconCatalog.PAUSE
                : info.status == PlaybackStatus.ENDED ? IconCatalog.REPLAY : IconCatalog.PLAY_ARROW_FILLED;
        button.setImageResource(icons.load(icon));
        // The content description uses the same three cases as the icon, so screen readers name
        // the action the button will take.
        button.setContentDescription(context.getString(info.status == PlaybackStatus.PLAYING ? anddea.youtube.music.R.string.accessibility_pause
                : info.status == PlaybackStatus.ENDED ? anddea.youtube.music.R.string.accessibility_replay : anddea.youtube.music.R.string.accessibility_play));
    }
}
