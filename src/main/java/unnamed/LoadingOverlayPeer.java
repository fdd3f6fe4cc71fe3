package unnamed;

/** The loading overlay's peer: the fragment whose dialog covers the screen. */
public final class LoadingOverlayPeer {
    public final LoadingOverlayFragment fragment;

    public LoadingOverlayPeer(LoadingOverlayFragment fragment) {
        this.fragment = fragment;
    }
}
