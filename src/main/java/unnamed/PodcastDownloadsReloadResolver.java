/*
 * Handles a reload command for a podcast show's downloads section. It checks that a
 * PodcastDownloadsReloadEndpoint is present, then builds a Command carrying a ReloadRequest with
 * the endpoint's reload context and section id. It then loads the downloaded ids, which
 * DownloadsMapper maps inline. On the given executor, DownloadsReloadHandler gets this resolver,
 * the map and the built command, and failures go to DownloadsFailureCallback.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class PodcastDownloadsReloadResolver extends CommandResolver {
    static final Logger logger = Logger.forName("com/google/android/apps/youtube/music/command/BrowseMusicPodcastShowDownloadsSectionListReloadCommandResolver");
    private final DownloadsStore downloadsStore;
    public final AccountProvider accountProvider;
    private final Executor executor;

    public PodcastDownloadsReloadResolver(DownloadsStore downloadsStore, AccountProvider accountProvider, Executor executor) {
        this.downloadsStore = downloadsStore;
        this.accountProvider = accountProvider;
        this.executor = executor;
    }

    // Logs a failure to load the downloaded episode ids.
    static void logDownloadsFailure(Throwable e) {
        LogHelper.logWithCause(logger.atError(), "Failed to retrieve downloaded podcast episode video IDs",
                "com/google/android/apps/youtube/music/command/BrowseMusicPodcastShowDownloadsSectionListReloadCommandResolver",
                "resolve", 'W', "BrowseMusicPodcastShowDownloadsSectionListReloadCommandResolver.java", e);
    }

    @Override
    public final void resolve(CommandContext commandContext, Map map) {
        ExtensionDescriptor checkDescriptor = ProtoMessage.checkIsLite(PodcastDownloadsReloadEndpoint.extension);
        commandContext.verifyExtension(checkDescriptor);
        Checks.check(commandContext.extensionSet.hasExtension(checkDescriptor.number));
        // A null map is replaced with an empty HashMap, so the success handler always receives a
        // map.
        if (map == null) {
            map = new HashMap();
        }

        ExtensionDescriptor extensionDescriptor = ProtoMessage.checkIsLite(PodcastDownloadsReloadEndpoint.extension);
        commandContext.verifyExtension(extensionDescriptor);
        Object value = commandContext.extensionSet.getExtension(extensionDescriptor.number);

        PodcastDownloadsReloadEndpoint endpoint = (PodcastDownloadsReloadEndpoint) (value == null ? extensionDescriptor.defaultInstance : extensionDescriptor.fromObject(value));

    	// Bit 1 gates the whole reload; with it clear, resolve does nothing more.
    	if ((endpoint.bitField & 1) != 0) {
            CommandBuilder commandBuilder = (CommandBuilder) Command.DEFAULT_INSTANCE.createBuilder();
            ExtensionDescriptor reloadExtension = ReloadRequest.extension;
            ReloadRequestBuilder requestBuilder = (ReloadRequestBuilder) ReloadRequest.DEFAULT_INSTANCE.createBuilder();
            ReloadContext reloadContext = endpoint.reloadContext == null ? ReloadContext.DEFAULT_INSTANCE : endpoint.reloadContext;
            // copyOnWrite runs before each write to the builder's instance, so the fields land on
            // the builder's own copy.
            requestBuilder.copyOnWrite();
            ReloadRequest contextRequest = (ReloadRequest) requestBuilder.instance;
            // getClass() throws NullPointerException on a null value, so it acts as a null check
            // before assignment. A null context was already replaced by the default instance
            // above.
            reloadContext.getClass();
            contextRequest.reloadContext = reloadContext;
            // Bits 1 and 2 on the request mark reloadContext and sectionId as set.
            contextRequest.bitField |= 1;
            String sectionId = endpoint.sectionId;
            requestBuilder.copyOnWrite();
            ReloadRequest sectionRequest = (ReloadRequest) requestBuilder.instance;
            sectionId.getClass();
            sectionRequest.bitField |= 2;
            sectionRequest.sectionId = sectionId;
            // The finished request is stored on the Command under the ReloadRequest extension.
            commandBuilder.e(reloadExtension, (ReloadRequest) requestBuilder.build());
            Command reloadCommand = (Command) commandBuilder.build();
            // DownloadsMapper runs on InlineExecutor.INSTANCE, while both callbacks run on
            // this.executor.
            FutureUtils.addCallbacks(ListenableChain.from(this.downloadsStore.getDownloadedIds()).transform(new DownloadsMapper(), InlineExecutor.INSTANCE), this.executor, new DownloadsFailureCallback(), new DownloadsReloadHandler(this, map, reloadCommand));
    	}
    }
}
