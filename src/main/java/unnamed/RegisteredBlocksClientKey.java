package unnamed;

/** The key the container makes the page's blocks client by. */
public final class RegisteredBlocksClientKey {
}
