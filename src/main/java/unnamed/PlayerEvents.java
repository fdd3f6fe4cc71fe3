package unnamed;

/** The player's events, as the controls overlay holds them. */
public interface PlayerEvents {
}
