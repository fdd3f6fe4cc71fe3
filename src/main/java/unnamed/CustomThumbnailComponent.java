package unnamed;

/** The entry point of the custom thumbnail screen's peer. */
public interface CustomThumbnailComponent {
    CustomThumbnailPeer getPeer();
}
