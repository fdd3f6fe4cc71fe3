/*
 * Serves playlist requests against the in-memory MusicServer while holding its lock: answer picks
 * its reply by the request's class and treats anything that is neither a create request nor a
 * playlist edit as a PlaylistEditor. The static helpers build the menu items, rows and page
 * headers whose commands lead back to these endpoints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the server's playlist endpoints: creates, edits and deletes the MusicServer's playlists,
 * and answers an edit that saves songs with the menu of the playlists to save them to.
 */
public final class PlaylistEndpointServer {
    private final MusicServer server;

    public PlaylistEndpointServer(MusicServer server) {
        this.server = server;
    }

    /**
     * The answer to a create request (the commands that reload the library), to a playlist's edit (its
     * songs added, removed or ordered: its id) or to an edit that saves songs (the menu of playlists).
     */
    public Object answer(Object request) {
        synchronized (server) {
            if (request instanceof CreatePlaylistRequest) {
                CreatePlaylistRequest create = (CreatePlaylistRequest) request;
                if (create.title.trim().isEmpty()) throw new IllegalArgumentException("A playlist needs a name.");
                MusicServer.Playlist playlist = server.playlist(create.title.trim());
                for (String videoId : create.videoIds) server.addToPlaylist(playlist.id, videoId);
                List<Object> commands = new ArrayList<>();
                commands.add(reloadLibrary());
                return commands;
            }
            if (request instanceof PlaylistCommand) {
                PlaylistCommand edit = (PlaylistCommand) request;
                for (CommandAction action : edit.actions) {
                    if (ActionType.forNumber(action.actionType) == ActionType.ACTION_SET_PLAYLIST_VIDEO_ORDER) {
                        server.setPlaylistOrder(edit.playlistId, action.playlistIndex);
                    } else if (ActionType.forNumber(action.actionType) == ActionType.ACTION_REMOVE_VIDEO) {
                        server.removeFromPlaylist(edit.playlistId, action.videoId);
                    } else if (ActionType.forNumber(action.actionType) == ActionType.ACTION_ADD_VIDEO) {
                        server.addToPlaylist(edit.playlistId, action.videoId);
                    }
                }
                return edit.playlistId;
            }
            PlaylistEditor editor = (PlaylistEditor) request;
            List<String> videoIds = new ArrayList<>(editor.videoIds);
            if ((editor.bitField & 4) != 0) {
                MusicServer.Playlist source = server.playlists.get(editor.playlistId);
                if (source == null) throw new IllegalStateException("This playlist no longer exists.");
                for (MusicServer.Song song : source.songs) videoIds.add(song.id);
            }
            MenuRenderer menu = new MenuRenderer();
            for (MusicServer.Playlist playlist : server.playlists.values()) {
                if (playlist.id.equals(editor.playlistId)) continue;
                PlaylistCommand add = new PlaylistCommand();
                add.playlistId = playlist.id;
                for (String videoId : videoIds) {
                    CommandAction action = new CommandAction();
                    action.bitField0_ |= 1;
                    action.actionType = ActionType.ACTION_ADD_VIDEO.ordinal();
                    action.videoId = videoId;
                    add.actions.add(action);
                }
                Command command = new Command();
                PlaylistCommand.extension.set(command, add);
                menu.items.add(item(playlist.title, command));
            }
            PlaylistActionCommand create = new PlaylistActionCommand();
            create.videoIds.addAll(videoIds);
            Command command = new Command();
            PlaylistActionCommand.extension.set(command, create);
            menu.items.add(item("New playlist", command));
            return menu;
        }
    }

    /** Deletes the playlist. */
    public DeleteResponse delete(String playlistId) {
        synchronized (server) {
            if (server.playlists.remove(playlistId) == null) throw new IllegalStateException("This playlist no longer exists.");
            server.playlistOrders.remove(playlistId);
            return new DeleteResponse(playlistId);
        }
    }

    /** The command that reloads the library's page, where it is open. */
    static Command reloadLibrary() {
        ReloadRequest reload = new ReloadRequest();
        reload.sectionId = "FEmusic_library_landing";
        Command command = new Command();
        ReloadRequest.extension.set(command, reload);
        return command;
    }

    static MenuItemRenderer item(String text, Command command) {
        MenuServiceItemRenderer service = new MenuServiceItemRenderer();
        service.text = SpannedTextUtil.fromString(text);
        service.command = command;
        MenuItemRenderer item = new MenuItemRenderer();
        item.bitField0 |= 32;
        item.serviceItem = service;
        return item;
    }

    /** The menu item that saves the songs, or the playlist's songs, to a playlist. */
    static MenuItemRenderer saveToPlaylist(List<String> videoIds, String playlistId) {
        AddToPlaylistEndpoint save = new AddToPlaylistEndpoint();
        if (playlistId != null) {
            save.bitField |= 4;
            save.playlistId = playlistId;
        } else if (videoIds.size() == 1) {
            save.bitField |= 1;
            save.videoId = videoIds.get(0);
        } else {
            save.videoIds.addAll(videoIds);
        }
        Command command = new Command();
        AddToPlaylistEndpoint.extension.set(command, save);
        return item("Save to playlist", command);
    }

    /** The header of a playlist's page: its title, and its menu that saves its songs or deletes it. */
    static ImmersiveHeaderRenderer header(MusicServer.Playlist playlist) {
        ImmersiveHeaderRenderer header = new ImmersiveHeaderRenderer();
        header.bitField0 |= 1;
        header.title = new FormattedText(playlist.title);
        HeaderThumbnailRenderer image = new HeaderThumbnailRenderer();
        image.style = 1;
        image.thumbnail = new ImageSource();
        image.thumbnail.thumbnails.add(new Thumbnail("https://music.example/art/" + playlist.id + ".jpg", 1280, 720, 0xFF00897B));
        header.thumbnail = DefaultRendererInstance.of(HeaderThumbnailExtensions.RENDERER, image);
        // A playlist with songs shuffles from one of them, picked at random.
        if (!playlist.songs.isEmpty()) {
            Command shuffle = new Command();
            WatchEndpointExtensions.watchEndpoint.set(shuffle, new WatchEndpoint(playlist.songs.get((int) (Math.random() * playlist.songs.size())).id));
            header.playButton = DefaultRendererInstance.of(ButtonExtensions.BUTTON, new ButtonRenderer(new FormattedText("Shuffle"), shuffle));
        }
        MenuRenderer menu = new MenuRenderer();
        menu.items.add(saveToPlaylist(null, playlist.id));
        Command delete = new Command();
        DeletePlaylistCommand.extension.set(delete, new DeletePlaylistCommand(playlist.id));
        menu.items.add(item("Delete playlist", delete));
        menu.items.add(CommentsServer.report(playlist.id, true));
        header.menu = DefaultRendererInstance.of(MenuExtensions.RENDERER, menu);
        return header;
    }

    /** The row that opens the dialog that names a new playlist. */
    static Object newPlaylistRow() {
        ItemAction action = new ItemAction();
        PlaylistActionCommand.extension.set(action, new PlaylistActionCommand());
        return new ListItemData(ServerItems.row("New playlist", "Create a playlist", 0, action));
    }
}
