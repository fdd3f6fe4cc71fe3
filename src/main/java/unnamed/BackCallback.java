package unnamed;

/** While the page is open, back closes it to the mini player. */
public final class BackCallback extends yp {
    private final MusicActivityPeer peer;

    public BackCallback(MusicActivityPeer peer) {
        super(false);
        this.peer = peer;
    }

    @Override
    public void handleOnBackPressed() {
        setEnabled(false);
        remove();
        peer.collapsePlayer();
    }

    public void setEnabled(boolean enabled) {
        g(enabled);
    }

    public void remove() {
        f();
    }
}
