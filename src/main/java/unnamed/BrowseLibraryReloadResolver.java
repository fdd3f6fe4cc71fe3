/*
 * Handles a reload command for the music library section list. It checks that the command has a
 * ReloadEndpoint and reads it. When both of the endpoint's first two flag bits are set, it starts
 * an asynchronous library fetch. Results arrive on the given executor: ReloadSuccessHandler gets
 * this resolver, a fresh ReloadRequest builder, the endpoint and the caller's map, and failures go
 * to ViewModeFailureCallback.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

public final class BrowseLibraryReloadResolver extends CommandResolver {
    static final Logger logger = Logger.forName("com/google/android/apps/youtube/music/command/BrowseMusicLibrarySectionListReloadCommandResolver");
    private final LibraryService libraryService;
    public final AccountProvider accountProvider;
    private final Executor executor;

    public BrowseLibraryReloadResolver(LibraryService libraryService, AccountProvider accountProvider, Executor executor) {
        this.libraryService = libraryService;
        this.accountProvider = accountProvider;
        this.executor = executor;
    }

    // Logs a failure to load the item view mode.
    static void logViewModeFailure(Throwable e) {
        LogHelper.logWithCause(logger.atError(), "Failed to retrieve item view mode",
                "com/google/android/apps/youtube/music/command/BrowseMusicLibrarySectionListReloadCommandResolver",
                "resolve", '>', "BrowseMusicLibrarySectionListReloadCommandResolver.java", e);
    }

    @Override
    public final void resolve(CommandContext commandContext, Map map) {
        ExtensionDescriptor checkDescriptor = ProtoMessage.checkIsLite(ReloadEndpoint.extension);
        commandContext.verifyExtension(checkDescriptor);
        Checks.check(commandContext.extensionSet.hasExtension(checkDescriptor.number));
        ExtensionDescriptor extensionDescriptor = ProtoMessage.checkIsLite(ReloadEndpoint.extension);
        commandContext.verifyExtension(extensionDescriptor);
        Object object = commandContext.extensionSet.getExtension(extensionDescriptor.number);
        ReloadEndpoint instance = (ReloadEndpoint) (object == null ? extensionDescriptor.defaultInstance : extensionDescriptor.fromObject(object));
        // Both bit 1 and bit 2 must be set. With either missing, for example bitField 1, resolve
        // returns without fetching anything.
        if ((instance.bitField & 1) != 0 && (instance.bitField & 2) != 0) {
            ReloadRequestBuilder builder = (ReloadRequestBuilder) ReloadRequest.DEFAULT_INSTANCE.createBuilder();
            FutureUtils.addCallbacks(this.libraryService.fetchLibrary(), this.executor, new ViewModeFailureCallback(), new ReloadSuccessHandler(this, builder, instance, map));
        }
    }
}
