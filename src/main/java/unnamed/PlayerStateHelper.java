package unnamed;

/** Logs the player's state with the page's impressions, when the setting asks for it. */
public final class PlayerStateHelper {
    public boolean enabled;
    public final java.util.List<InteractionLogger> registered = new java.util.ArrayList<>();

    public boolean isEnabled() {
        return enabled;
    }

    public void register(InteractionLogger logger) {
        if (!registered.contains(logger)) registered.add(logger);
    }
}
