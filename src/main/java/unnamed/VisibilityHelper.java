package unnamed;

/** Shows and hides the parts of the chat's action panel. */
public final class VisibilityHelper {
}
