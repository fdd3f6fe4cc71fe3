package unnamed;

/** What the player can do. */
public enum PlayerCapability {
    NEXT, PREVIOUS
}
