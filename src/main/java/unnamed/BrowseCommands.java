/*
 * Builds a command whose browse-endpoint extension names the given page id, so resolvers can open
 * that page.
 */
package unnamed;

/** Commands that open browse pages. */
public final class BrowseCommands {
    private BrowseCommands() {}

    public static Command fromBrowseId(String browseId) {
        Command command = new Command();
        BrowseEndpointExtensions.browseEndpoint.set(command, new BrowseEndpoint(browseId));
        return command;
    }
}
