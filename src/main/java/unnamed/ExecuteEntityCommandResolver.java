package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Opens the page of an entity. The entity's page is looked up first; when the server holds no such
 * page, the error handler says that navigation is unavailable.
 */
public final class ExecuteEntityCommandResolver extends CommandResolver {
    public static final Logger logger = Logger.forName("com/google/android/apps/youtube/music/command/ExecuteEntityCommandResolver");
    public final Context context;
    public final ErrorPresenter errorPresenter;
    private final MusicServer server;
    private final BrowsePageController pageController;

    public ExecuteEntityCommandResolver(Context context, ErrorPresenter errorPresenter, MusicServer server, BrowsePageController pageController) {
        this.context = context;
        this.errorPresenter = errorPresenter;
        this.server = server;
        this.pageController = pageController;
    }

    @Override
    public void resolve(CommandContext commandContext, Map map) {
        ExtensionDescriptor descriptor = ProtoMessage.checkIsLite(ExecuteEntityCommand.extension);
        commandContext.verifyExtension(descriptor);
        String entityId = ((ExecuteEntityCommand) descriptor.get(commandContext.command)).entityId;
        if (server.hasPage(entityId)) {
            pageController.navigate(entityId, false);
        } else {
            new ExecuteEntityErrorHandler(this).accept(new MusicServer.NotFoundException(entityId));
        }
    }
}
