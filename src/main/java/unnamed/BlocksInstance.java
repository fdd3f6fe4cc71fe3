package unnamed;

/** An instance a blocks client runs in. */
public final class BlocksInstance {
}
