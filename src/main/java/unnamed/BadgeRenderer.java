package unnamed;

/** Renders the sheet's badges. */
public final class BadgeRenderer {
}
