package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** Holds what plays now and tells its listeners when it changes. */
public final class NowPlayingStore {
    private NowPlayingInfo current;
    public final List<NowPlayingListener> listeners = new ArrayList<>();

    public Optional getCurrent() {
        return Optional.ofNullable(current);
    }

    public void set(NowPlayingInfo info) {
        current = info;
        for (NowPlayingListener listener : new ArrayList<>(listeners)) listener.onNowPlayingChanged(info);
    }
}
