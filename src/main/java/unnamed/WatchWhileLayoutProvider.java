/*
 * Builds a new sliding panel controller on each call from the activity's window and its
 * watch_while_layout view.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;

public final class WatchWhileLayoutProvider implements ValueProvider {
    public static SlidingPanel provideWatchWhileController(Activity activity) {
        return new WatchWhileSlidingPanel(
                activity.getWindow(),
                activity.findViewById(R.id.watch_while_layout));
    }

    @Override
    public final Object get() {
        throw null;
    }
}
