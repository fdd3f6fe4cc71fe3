package unnamed;

/** Where the player's events come from. */
public interface PlayerEventsSource extends PlayerEvents {
}
