package unnamed;

/** Keeps the companion banners' renderers. */
public final class BannerRendererCache {
}
