/*
 * Tells the listeners in its public list whenever the now-playing store reports a new song or the
 * event bus delivers a content change. It also reads a song's like info from the server, and it
 * sends like changes as a router command with no extra arguments. The constructor registers with
 * both sources, so the service starts reporting as soon as it is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** The playing song's likes: read from the server, changed through the command router; tells its listeners. */
public final class LikeService {
    private final PlayerEndpointServer server;
    private final AccountProvider router;
    private final NowPlayingStore store;
    public final List<Runnable> listeners = new ArrayList<>();

    public LikeService(PlayerEndpointServer server, AccountProvider router, NowPlayingStore store, EventBus eventBus) {
        this.server = server;
        this.router = router;
        this.store = store;
        store.listeners.add(new NowPlayingListener() {
            @Override
            public void onNowPlayingChanged(NowPlayingInfo info) {
                changed();
            }

            @Override
            public void onUpdateRequested() {
            }
        });
        eventBus.register(this);
    }

    @Subscribe
    public void onContentChanged(ContentChangedEvent event) {
        changed();
    }

    private void changed() {
        // A copy is iterated so that a listener may add or remove listeners while it runs.
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
    }

    /** The playing song. */
    public Optional current() {
        return store.getCurrent();
    }

    public Optional likeInfo(String videoId) {
        // A null from the server gives an empty Optional.
        return Optional.ofNullable(server.likeInfo(videoId));
    }

    /** Likes, dislikes or takes back the like of the song. */
    public void setStatus(String videoId, LikeStatus status) {
        router.navigate(LikeEndpoint.command(videoId, status), Map.of());
    }
}
