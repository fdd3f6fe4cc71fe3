package unnamed;

/** Carries the companion banners' events. */
public final class BannerEventBus {
}
