package unnamed;

/** A panel header's menu: content is a ThumbnailOverlayRenderer (contentCase 76818770) or a MenuRenderer (66439850). */
public final class ThumbnailOverlayHolder {
    public static final ThumbnailOverlayHolder DEFAULT_INSTANCE = new ThumbnailOverlayHolder();
    public int contentCase;
    public Object content;
}
