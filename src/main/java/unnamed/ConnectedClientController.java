package unnamed;

/** Keeps which media browser client is connected to the media browser service. */
public final class ConnectedClientController {
    public static final ClassLogger LOGGER = ClassLogger.forClass("com/google/android/apps/youtube/music/mediabrowser/ConnectedClientController");

    /** A connected client: its package name, empty when none is connected. */
    public static final class Client {
        public final String packageName;

        public Client(String packageName) {
            this.packageName = packageName;
        }
    }

    private Client connectedClient = new Client("");

    public Client getConnectedClient() {
        return connectedClient;
    }

    public void setConnectedClient(Client client) {
        connectedClient = client;
    }
}
