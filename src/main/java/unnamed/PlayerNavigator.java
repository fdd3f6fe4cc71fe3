package unnamed;

/** Moves the player to the next or previous song. */
public interface PlayerNavigator {
    boolean canNavigate(PlayerCapability capability);

    void navigate(NavigationDirection direction);
}
