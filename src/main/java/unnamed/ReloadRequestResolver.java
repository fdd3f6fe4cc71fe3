/*
 * Handles reload commands. It reads the ReloadRequest extension from the command and asks the
 * browse controller to load the section page it names again.
 */
package unnamed;

import java.util.Map;

/** Reloads the section page a reload request names, when it is open. */
public final class ReloadRequestResolver extends CommandResolver {
    private final BrowsePageController pageController;

    public ReloadRequestResolver(BrowsePageController pageController) {
        this.pageController = pageController;
    }

    @Override
    public void resolve(CommandContext commandContext, Map map) {
        ReloadRequest request = (ReloadRequest) ReloadRequest.extension.get(commandContext.command);
        RendererHolder page = pageController.getPage(request.sectionId);
        // If the controller holds no page for that section id, the command has no effect.
        if (page != null) pageController.load(page, true);
    }
}
