package unnamed;

/** How many tiles of a taste picker must be picked, more than selectionThreshold, to go on. */
public final class GroupConfig {
    public int selectionThreshold;
}
