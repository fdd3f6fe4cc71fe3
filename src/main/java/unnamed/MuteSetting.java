package unnamed;

/** Whether the player is muted. */
public final class MuteSetting {
}
