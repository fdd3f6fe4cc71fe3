package unnamed;

/** The config the server delivers to the client; null parts read as their defaults. */
public final class ClientConfig {
    public AccountConfig accountConfig;
    public MediaRouteConfig mediaRouteConfig;
    public MusicAppConfig musicAppConfig;
}
