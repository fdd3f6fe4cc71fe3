package unnamed;

/** The process-wide place where the activity's peer registers the app's player, for the widgets and services that run outside the activity. */
public final class ActivePlayer {
    /** The peer of the running activity, or null when none runs. */
    public static MusicActivityPeer peer;

    private ActivePlayer() {}
}
