package unnamed;

/** The companion banner's settings. */
public final class BannerConfig {
}
