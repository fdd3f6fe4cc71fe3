package unnamed;

/** The premium badge beside a panel's title; its presence gives the badge icon the premium size. */
public final class PremiumBadgeRenderer {
}
