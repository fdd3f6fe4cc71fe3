package unnamed;

/** The command a tap on a chat row runs: the endpoint of the message's menu. */
public final class ClickCommand {
    public final NavigationEndpoint endpoint;

    public ClickCommand(NavigationEndpoint endpoint) {
        this.endpoint = endpoint;
    }
}
