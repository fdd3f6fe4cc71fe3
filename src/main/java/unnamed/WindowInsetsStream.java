package unnamed;

/** The player's state under the pages, which the floating buttons keep clear of, and its changes. */
public final class WindowInsetsStream {
    private final MusicActivityPeer peer;
    private final ValueStream changes = new ValueStream();

    public WindowInsetsStream(MusicActivityPeer peer) {
        this.peer = peer;
        changes.onNext(PlayerState.DISMISSED);
    }

    public PlayerState current() {
        return peer.miniPlayerVisible ? PlayerState.MINIMIZED : PlayerState.DISMISSED;
    }

    /** The state now and as it changes. */
    public ValueStream changes() {
        return changes;
    }

    /** The player moved: the pages hear it. */
    public void update() {
        changes.onNext(current());
    }
}
