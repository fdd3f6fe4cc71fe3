package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's player: starts the queue a watch endpoint names on the engine, tells the server what
 * plays, keeps the now-playing store, and plays, pauses, seeks and skips.
 */
public final class PlaybackService extends CommandResolver implements CurrentVideoSource, PlayerNavigator, PlaybackController, SkipController, OverlayListener {
    public final PlayerEngine engine;
    private final MusicServer server;
    private final NowPlayingStore store;
    public final PlayerEndpointServer endpoints;
    public final List<PlaybackStateListener> listeners = new ArrayList<>();
    /** Whether the server can be reached, and the toasts of a radio's start. */
    public java.util.function.BooleanSupplier online = () -> true;
    public RadioToastHelper radioToasts;
    /** The album or playlist the queue plays from, or none for one song. */
    public String containerTitle;

    public PlaybackService(PlayerEngine engine, MusicServer server, NowPlayingStore store) {
        this.engine = engine;
        this.server = server;
        this.store = store;
        this.endpoints = new PlayerEndpointServer(server);
        engine.listeners.add(this::onEngineChanged);
    }

    @Override
    public void resolve(CommandContext commandContext, java.util.Map args) {
        WatchEndpoint endpoint = (WatchEndpoint) WatchEndpointExtensions.watchEndpoint.get(commandContext.command);
        boolean radio = endpoint.playlistId != null && endpoint.playlistId.startsWith(PlayerEndpointServer.RADIO);
        // A radio is a list the server makes: without the network it cannot start.
        if (radio && !online.getAsBoolean()) {
            if (radioToasts != null) radioToasts.showStartRadioErrorToast();
            return;
        }
        play(endpoint.videoId, endpoint.playlistId);
        if (radio && radioToasts != null) radioToasts.showStartRadioToast();
    }

    /** Plays the queue the server starts with the song: the list it plays from, from the song on. */
    public void play(String videoId, String listId) {
        playlistId = listId;
        List<MusicServer.Song> songs = endpoints.queue(videoId, listId);
        containerTitle = endpoints.containerTitle(videoId, listId);
        List<PlayerEngine.Track> tracks = new ArrayList<>();
        for (MusicServer.Song each : songs) tracks.add(new PlayerEngine.Track(each.id, each.seconds * 1000L));
        shownId = null;
        engine.load(tracks, songs.indexOf(server.song(videoId)));
    }

    private String shownId;

    /** A new song tells the server it plays and fills the store; every change tells the listeners. */
    private void onEngineChanged() {
        String id = getCurrentVideoId();
        if (id != null && !id.equals(shownId)) {
            shownId = id;
            if (videoMode) setVideoMode(false);
            server.play(id);
            store.set(endpoints.nowPlaying(id, containerTitle));
        }
        shownId = id;
        for (PlaybackStateListener listener : new ArrayList<>(listeners)) listener.onPlaybackFlagsChanged(0x48000);
    }

    /** Whether the player shows the song's video rather than the song; who hears it change. */
    public boolean videoMode;
    public final List<ChangeObserver> modeObservers = new ArrayList<>();

    public void setVideoMode(boolean video) {
        videoMode = video;
        PlaybackViewModel model = new PlaybackViewModel(getCurrentVideoId(), video);
        for (ChangeObserver observer : new ArrayList<>(modeObservers)) observer.onChanged(model);
    }

    /** A like changes what the song shows (its like badge). */
    @Subscribe
    public void onContentChanged(ContentChangedEvent event) {
        if (shownId != null) store.set(endpoints.nowPlaying(shownId, containerTitle));
    }

    /** The list the queue plays from. */
    private String playlistId;

    @Override
    public String getVideoId() {
        return getCurrentVideoId();
    }

    @Override
    public String getPlaylistId() {
        return playlistId;
    }

    @Override
    public void pause() {
        engine.pause();
    }

    public boolean isPlaying() {
        return engine.isPlaying();
    }

    public void togglePlayPause() {
        if (engine.isPlaying()) engine.pause(); else engine.play();
    }

    @Override
    public String getCurrentVideoId() {
        PlayerEngine.Track track = engine.current();
        return track == null ? null : track.id;
    }

    @Override
    public boolean canNavigate(PlayerCapability capability) {
        return capability == PlayerCapability.NEXT ? engine.hasNext() : engine.current() != null;
    }

    @Override
    public void navigate(NavigationDirection direction) {
        if (direction == NavigationDirection.NEXT) engine.next(); else engine.previous();
    }

    /** Stops playback and forgets the song. */
    @Override
    public void reset() {
        engine.stop();
        shownId = null;
    }

    @Override
    public void stop() {
        engine.pause();
    }

    /** Plays the song again from its start. */
    @Override
    public void restart() {
        engine.seekTo(0);
        engine.play();
    }

    @Override
    public void play() {
        engine.play();
    }

    @Override
    public void seekTo(long positionMs) {
        engine.seekTo(positionMs);
    }

    @Override
    public void seekWithSource(long positionMs, SeekSource source) {
        engine.seekTo(positionMs);
    }

    /** Whether the player's full-screen controls show. */
    public boolean controlsShown;

    @Override
    public CommandSink commands() {
        return command -> controlsShown = command.controlsShown;
    }

    @Override
    public void playNext() {
        navigate(NavigationDirection.NEXT);
    }

    @Override
    public void playPrevious() {
        navigate(NavigationDirection.PREVIOUS);
    }

    @Override
    public void clear() {
        engine.seekTo(0);
    }
}
