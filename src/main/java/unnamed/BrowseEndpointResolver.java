/*
 * Resolves a command by checking that it carries the browse-endpoint extension, reading that
 * endpoint, and asking the page controller to open its browse id.
 */
package unnamed;

import java.util.Map;

/** Opens the browse page a command names. */
public final class BrowseEndpointResolver extends CommandResolver {
    private final BrowsePageController pageController;

    public BrowseEndpointResolver(BrowsePageController pageController) {
        this.pageController = pageController;
    }

    @Override
    public void resolve(CommandContext commandContext, Map map) {
        ExtensionDescriptor descriptor = ProtoMessage.checkIsLite(BrowseEndpointExtensions.browseEndpoint);
        commandContext.verifyExtension(descriptor);
        // Passes false as replaceExisting; navigate reuses a page already opened under that id.
        pageController.navigate(((BrowseEndpoint) descriptor.get(commandContext.command)).browseId, false);
    }
}
