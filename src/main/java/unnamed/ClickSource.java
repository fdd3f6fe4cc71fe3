package unnamed;

/** The source of the action panel's clicks. */
public final class ClickSource {
}
