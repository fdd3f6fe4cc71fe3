package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Reloads a podcast downloads section with the ids of the downloaded episodes.
 */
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
        // A null map is replaced with an empty one, so the success handler always receives a map.
        if (map == null) {
            map = new HashMap();
        }

        ExtensionDescriptor extensionDescriptor = ProtoMessage.checkIsLite(PodcastDownloadsReloadEndpoint.extension);
        commandContext.verifyExtension(extensionDescriptor);
        Object value = commandContext.extensionSet.getExtension(extensionDescriptor.number);

        PodcastDownloadsReloadEndpoint instance = (PodcastDownloadsReloadEndpoint) (value == null ? extensionDescriptor.defaultInstance : extensionDescriptor.fromObject(value));

    	// Only bit 1 is required. An unset reloadContext falls back to its default instance.
    	if ((instance.bitField & 1) != 0) {
            CommandBuilder commandContextBuilder = (CommandBuilder) Command.DEFAULT_INSTANCE.createBuilder();
            ExtensionDescriptor extensionDescriptor2 = ReloadRequest.extension;
            ReloadRequestBuilder builder2 = (ReloadRequestBuilder) ReloadRequest.DEFAULT_INSTANCE.createBuilder();
            ReloadContext instance2 = instance.reloadContext == null ? ReloadContext.DEFAULT_INSTANCE : instance.reloadContext;
            // copyOnWrite() is required before each write to builder.instance, or the writes could
            // reach a shared message.
            builder2.copyOnWrite();
            ReloadRequest instance3 = (ReloadRequest) builder2.instance;
            instance2.getClass();
            instance3.reloadContext = instance2;
            instance3.bitField |= 1;
            String instance4 = instance.sectionId;
            builder2.copyOnWrite();
            ReloadRequest instance5 = (ReloadRequest) builder2.instance;
            // Throws NullPointerException if sectionId is null, before the request is built.
            instance4.getClass();
            instance5.bitField |= 2;
            instance5.sectionId = instance4;
            commandContextBuilder.e(extensionDescriptor2, (ReloadRequest) builder2.build());
            Command commandContext2 = (Command) commandContextBuilder.build();
            // The ids are mapped inline on the completing thread, and the final callbacks run on
            // the executor.
            FutureUtils.addCallbacks(ListenableChain.from(this.downloadsStore.getDownloadedIds()).transform(new DownloadsMapper(), InlineExecutor.INSTANCE), this.executor, new DownloadsFailureCallback(), new DownloadsReloadHandler(this, map, commandContext2));
    	}
    }
}
