package unnamed;

/** Binds the player pager's items. */
public final class PagerItemBinder {
}
