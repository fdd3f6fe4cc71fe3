/*
 * Builds the downloads page's section from three groups: kept playlists, kept albums and the "LM"
 * entry. Each item is included only when the store holds a nonzero saved time for its id. The
 * groups feed a PlaylistSectionMapper through this class as its PlaylistSource, with a comparator
 * on each item's saved time. addTo waits on the mapper's result and falls back to an empty shelf,
 * and hasSongs walks the same groups to check their track counts.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

/**
 * The downloads page's section: the playlists and albums kept on the device, and the automatic
 * playlist of liked songs when it is kept ("LM"), as the server names them, the last kept first.
 */
public final class DownloadsSection implements PlaylistSource {
    private final Context context;
    private final MusicServer server;
    private final DownloadsStore store;
    private final PlaylistSectionMapper mapper;

    public DownloadsSection(Context context, MusicServer server, DownloadsStore store, IdentityProvider identity) {
        this.context = context;
        this.server = server;
        this.store = store;
        // Ascending by the saved time in milliseconds that item() copies from the store.
        Comparator<PlaylistItem> byAge = Comparator.comparingLong(item -> item.savedAt);
        this.mapper = new PlaylistSectionMapper(new SectionRequest(1, 0, 0),
                new SectionDependencies(byAge, context, identity, new PlaylistLabels(context), new SectionService(server), Runnable::run));
    }

    /** Adds the section to the page's sections, or an empty shelf that says there are no downloads. */
    public void addTo(List<Object> sections) {
        // join blocks the calling thread until the mapper's future completes and rethrows its
        // failure; an empty Optional means the mapper produced no section.
        Optional<?> section = (Optional<?>) ((ListenableChain) mapper.apply(this)).future.join();
        if (section.isPresent()) {
            sections.add(section.get());
            return;
        }
        MusicShelfRenderer empty = new MusicShelfRenderer();
        empty.emptyMessage = context.getString(R.string.no_downloads);
        sections.add(empty);
    }

    /** Whether any song is kept: in a kept playlist or album, or among the liked songs when they are kept. */
    public boolean hasSongs() {
        // Gathers every group; an empty store gives no items, and so false.
        List<PlaylistItem> items = new ArrayList<>(firstItems());
        items.addAll(secondItems());
        currentItem().ifPresent(items::add);
        for (PlaylistItem item : items) {
            Object content = item.content().get();
            // Any content that is not a PlaylistModel is taken as an AudioPlaylistModel, which is
            // what secondItems builds; the loop stops at the first item with a track, such as a
            // kept album of 3 songs.
            int songs = content instanceof PlaylistModel ? ((PlaylistModel) content).getTrackCount() : ((AudioPlaylistModel) content).getTrackCount();
            if (songs > 0) return true;
        }
        return false;
    }

    @Override
    public List<PlaylistItem> firstItems() {
        List<PlaylistItem> items = new ArrayList<>();
        for (MusicServer.Playlist playlist : server.playlists.values()) {
            if (store.savedAt(playlist.id) == 0) continue;
            PlaylistName name = new PlaylistName();
            name.playlistId = playlist.id;
            name.title = playlist.title;
            items.add(item(playlist.id, new PlaylistModel(name, playlist.songs.size())));
        }
        return items;
    }

    @Override
    public List<PlaylistItem> secondItems() {
        List<PlaylistItem> items = new ArrayList<>();
        for (MusicServer.Album album : server.albums.values()) {
            if (store.savedAt(album.id) == 0) continue;
            ProfilePhotoRenderer cover = new ProfilePhotoRenderer();
            // The cover carries only the album's colour.
            cover.thumbnails.add(new ThumbnailDetails("", album.color));
            items.add(item(album.id, new AudioPlaylistModel(new ImageRef(album.id, album.title, cover), album.songs.size())));
        }
        return items;
    }

    @Override
    public Optional<PlaylistItem> currentItem() {
        if (store.savedAt("LM") == 0) return Optional.empty();
        PlaylistName name = new PlaylistName();
        name.playlistId = "LM";
        name.title = context.getString(R.string.liked_music_title);
        name.thumbnail = ImageUtils.resolveThumbnail(context, PlaylistHelper.DEFAULT_ICON);
        // Its count is the number of the server's liked songs.
        return Optional.of(item("LM", new PlaylistModel(name, server.likes.size())));
    }

    private PlaylistItem item(String id, Object content) {
        // Items start with no children, always carry their content, and keep the store's saved
        // time for the ordering comparator.
        return new PlaylistItem(id, new ArrayList<>(), Optional.of(content), store.savedAt(id));
    }
}
