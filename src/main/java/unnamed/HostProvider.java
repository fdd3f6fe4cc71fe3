package unnamed;

/** Hands out the host of outer pages. */
public final class HostProvider {
    private final HostController host = new HostController();

    public Object getHost() {
        return host;
    }
}
