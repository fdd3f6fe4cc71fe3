package unnamed;

import android.content.SharedPreferences;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

/**
 * What the device keeps, as the downloads pages read it: the songs kept (alone or in a kept
 * playlist or album), the smart downloads (the top songs, while the setting is on) and each kept
 * entity by its key. Streams send their value again on each change of what is kept or of the
 * setting.
 */
public final class DownloadsRepository {
    /** How many top songs smart downloads keep. */
    static final int SMART_DOWNLOADS = 5;
    private final MusicServer server;
    private final DownloadsStore store;
    private final SharedPreferences settings;
    private final String smartDownloadsKey;
    private final SharedPreferences kept;

    public DownloadsRepository(MusicServer server, DownloadsStore store, SharedPreferences kept, SharedPreferences settings, String smartDownloadsKey) {
        this.server = server;
        this.store = store;
        this.kept = kept;
        this.settings = settings;
        this.smartDownloadsKey = smartDownloadsKey;
    }

    private EventStream watch(Supplier<Object> value) {
        return new EventStream((next, error, end) -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> next.accept(value.get());
            kept.registerOnSharedPreferenceChangeListener(listener);
            settings.registerOnSharedPreferenceChangeListener(listener);
            next.accept(value.get());
            return () -> {
                kept.unregisterOnSharedPreferenceChangeListener(listener);
                settings.unregisterOnSharedPreferenceChangeListener(listener);
            };
        });
    }

    /** The entity under the key, while it is kept: a song, or a playlist or album with its songs. */
    public EventStream observe(String key) {
        return watch(() -> lookup(key));
    }

    public EventStream observeSongs() {
        return watch(this::songs);
    }

    public EventStream observeSmartDownloads() {
        return watch(() -> settings.getBoolean(smartDownloadsKey, false) ? server.chart().subList(0, Math.min(SMART_DOWNLOADS, server.chart().size())) : List.of());
    }

    public CompletableFuture fetch(String key) {
        return CompletableFuture.completedFuture(lookup(key));
    }

    public CompletableFuture fetchAll(List keys) {
        List<Object> values = new ArrayList<>();
        for (Object key : keys) values.add(lookup((String) key));
        return CompletableFuture.completedFuture(values);
    }

    private List<MusicServer.Song> songs() {
        Set<MusicServer.Song> songs = new LinkedHashSet<>();
        for (MusicServer.Playlist playlist : server.playlists.values()) if (store.savedAt(playlist.id) != 0) songs.addAll(server.playlistSongs(playlist));
        for (MusicServer.Album album : server.albums.values()) if (store.savedAt(album.id) != 0) songs.addAll(album.songs);
        for (MusicServer.Song song : server.songs.values()) if (store.savedAt(song.id) != 0) songs.add(song);
        return new ArrayList<>(songs);
    }

    private Optional<Object> lookup(String key) {
        String id = key.substring(key.indexOf(':') + 1);
        if (store.savedAt(id) == 0) return Optional.empty();
        if (key.equals(IdCodec.trackKey(id))) return Optional.ofNullable(server.songs.get(id));
        if (key.equals(IdCodec.playlistKey(id)) && server.playlists.containsKey(id)) {
            MusicServer.Playlist playlist = server.playlists.get(id);
            return Optional.of(new AbstractMap.SimpleEntry<>(model(id, playlist.title, playlist.songs.size()), server.playlistSongs(playlist)));
        }
        if (key.equals(IdCodec.audioPlaylistKey(id)) && server.albums.containsKey(id)) {
            MusicServer.Album album = server.albums.get(id);
            return Optional.of(new AbstractMap.SimpleEntry<>(model(id, album.title, album.songs.size()), album.songs));
        }
        return Optional.empty();
    }

    static PlaylistModel model(String id, String title, int tracks) {
        PlaylistName name = new PlaylistName();
        name.playlistId = id;
        name.title = title;
        return new PlaylistModel(name, tracks);
    }
}
