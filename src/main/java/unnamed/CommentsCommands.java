package unnamed;

import com.google.protos.youtube.api.innertube.ConditionalWatchCommandOuterClass;

/**
 * Registers the commands that report an item, ask for a survey and play a song unless it plays
 * already, on the app's command router, with the server's comments endpoints behind them.
 */
public final class CommentsCommands {
    private CommentsCommands() {
    }

    public static void register(MusicActivityPeer peer) {
        CommentsTransport transport = new CommentsTransport(peer.server.comments, peer.identity);
        transport.latencyMillis = Long.parseLong(android.preference.PreferenceManager.getDefaultSharedPreferences(peer.activity).getString("comments_latency_ms", "0"));
        RequestScope scope = new RequestScope("ANDROID_MUSIC");
        ErrorTextProvider errorTexts = new ErrorTextProvider(peer.activity);
        peer.commandRouter.register(FlagCommand.extension, new FlagCommandResolver(peer.activity, new FlagService(scope, peer.identity, transport), errorTexts,
                peer.commandRouter, new DialogFactory()));
        peer.commandRouter.register(GetSurveyCommand.extension, new SurveyCommandResolver(new SurveyClient(scope, peer.identity, transport),
                new SurveyService(peer.activity, transport, errorTexts), peer.commandRouter.serverWait, new Tracker(), peer.commandRouter));
        peer.commandRouter.register(ConditionalWatchCommandOuterClass.conditionalWatchCommand, new CommandResolver() {
            @Override
            public void resolve(CommandContext commandContext, java.util.Map args) {
                ConditionalWatchCommand command = (ConditionalWatchCommand) ConditionalWatchCommandOuterClass.conditionalWatchCommand.get(commandContext.command);
                // The row's own watch endpoint carries the list it plays from.
                WatchEndpoint endpoint = commandContext.extensions.has(WatchEndpointExtensions.watchEndpoint.number)
                        ? (WatchEndpoint) WatchEndpointExtensions.watchEndpoint.get(commandContext.command) : command.watchEndpoint;
                if (!command.watchEndpoint.videoId.equals(peer.playbackService.getCurrentVideoId())) peer.playbackService.play(endpoint.videoId, endpoint.playlistId);
            }
        });
    }
}
