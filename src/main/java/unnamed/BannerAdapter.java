package unnamed;

import java.util.List;

/** The companion banners, and the ones already shown. */
public final class BannerAdapter {
    public final List banners;
    public final List shown;

    public BannerAdapter(List banners, List shown) {
        this.banners = banners;
        this.shown = shown;
    }
}
