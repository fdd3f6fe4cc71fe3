package unnamed;

/** The loading overlay's component: makes the overlay fragment's peer. */
public interface LoadingOverlayComponent extends GeneratedComponent {
    LoadingOverlayPeer createPeer();
}
