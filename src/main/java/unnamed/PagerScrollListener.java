package unnamed;

/** Hears the player pager scroll. */
public final class PagerScrollListener {
}
