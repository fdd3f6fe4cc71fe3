package unnamed;

/** Rates the page's entity. */
public final class RatingController {
}
