package unnamed;

/** Server config of the cast (media route) button. */
public final class MediaRouteConfig {
    public static final MediaRouteConfig DEFAULT_INSTANCE = new MediaRouteConfig();

    public boolean useOutlineIcon;
}
