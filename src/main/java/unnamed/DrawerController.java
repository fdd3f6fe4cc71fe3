package unnamed;

/** The navigation drawer: its opening gesture, off while the player is open. */
public final class DrawerController {
    public boolean gestureEnabled = true;

    public void setGestureEnabled(boolean enabled) {
        gestureEnabled = enabled;
    }
}
