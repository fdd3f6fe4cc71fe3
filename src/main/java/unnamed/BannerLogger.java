package unnamed;

/** Logs the companion banner. */
public final class BannerLogger {
}
