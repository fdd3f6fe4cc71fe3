/*
 * Looks up the fragment hosted at the watch_fragment id and wraps it in an Optional, which is
 * empty when no fragment is found.
 */
package unnamed;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.watch.WatchFragment;

import java.util.Optional;

public final class WatchFragmentProvider implements ValueProvider {
    public static Optional provideWatchFragment(eu host) {
        Object fragment = host.findFragmentById(R.id.watch_fragment);
        // A fragment of another type would make this cast throw ClassCastException.
        Optional optional = Optional.ofNullable((WatchFragment) fragment);
        return optional;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
