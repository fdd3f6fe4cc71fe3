/*
 * Builds one endpoint caller and one request router from the peer's parts, then hands them to the
 * resolvers it registers on the peer's command router. The create and delete resolvers share the
 * request router and one error-text provider, while the add-to-playlist resolver works through the
 * endpoint caller directly. A bus subscriber reacts to deletion events by reloading the library
 * landing page.
 */
package unnamed;

/**
 * Registers the commands that create, fill and delete playlists on the app's command router, and
 * reloads the library once the server has deleted a playlist.
 */
public final class PlaylistCommands {
    private PlaylistCommands() {
    }

    public static void register(MusicActivityPeer peer) {
        EndpointCaller endpointCaller = new EndpointCaller(new PlaylistEndpointServer(peer.server), peer.identity);
        // The request router wraps the peer's command router and gets its formatter, its
        // ANDROID_MUSIC scope and the endpoint caller as dispatcher before any resolver receives
        // it.
        CommandRouter requests = new CommandRouter(peer.commandRouter);
        requests.formatter = peer.identity;
        requests.scope = new RequestScope("ANDROID_MUSIC");
        requests.dispatcher = endpointCaller;
        ErrorTextProvider errorTexts = new ErrorTextProvider(peer.activity);
        peer.commandRouter.register(PlaylistActionCommand.extension, new CreatePlaylistResolver(peer.activity, requests, errorTexts, peer.eventBus,
                peer.commandRouter, peer.errorPresenter, peer.iconProvider, endpointCaller, peer.dataStore));
        AddToPlaylistCommandResolver addToPlaylist = new AddToPlaylistCommandResolver(
                new PlaylistActions(peer.activity, peer.identity, peer.errorPresenter, endpointCaller, peer.commandRouter));
        // The endpoint and service-endpoint extensions share this one resolver instance, so both
        // command forms take the same path.
        peer.commandRouter.register(AddToPlaylistEndpoint.extension, addToPlaylist);
        peer.commandRouter.register(AddToPlaylistServiceEndpoint.extension, addToPlaylist);
        peer.commandRouter.register(DeletePlaylistCommand.extension, new DeletePlaylistCommandResolver(peer.activity, requests, errorTexts, peer.eventBus,
                peer.errorPresenter, new DialogController(peer.activity), peer.experimentFlags, new Navigator(peer.activity), peer.commandRouter, new Tracker()));
        peer.eventBus.register(new Object() {
            @Subscribe
            public void onPlaylistDeleted(PlaylistDeletedEvent event) {
                // Only a library page the controller already holds is reloaded; if getPage gives
                // null, the event changes nothing.
                RendererHolder library = peer.pageController.getPage("FEmusic_library_landing");
                if (library != null) peer.pageController.load(library, true);
            }
        });
    }
}
