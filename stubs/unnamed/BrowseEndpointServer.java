/*
 * Builds the answers to browse and link requests from the MusicServer's in-memory library;
 * browse(String) and resolve hold this object's lock while they build. browse(String) first
 * matches the fixed page ids (home shows the onboarding taste picker until server.onboarded is
 * set), then looks the id up as an artist, album or playlist, in that order, and throws
 * NotFoundException when none matches; the two-argument browse adds the account's top bar
 * afterwards. Every page goes through tab, which puts the given shelves in one section list with a
 * divider between neighbours. resolve returns an empty response for any host other than
 * music.example, and a browse endpoint for links that the server maps to an id.
 */
package unnamed;

import java.util.List;

/**
 * Stand-in for the server's browse endpoint: computes the answer to each browse request from the
 * library of the MusicServer. Home, explore, charts and the library are top-level pages; artist,
 * album and playlist pages are named by their ids.
 */
public final class BrowseEndpointServer {
    private final MusicServer server;
    private final android.content.Context context;

    public BrowseEndpointServer(MusicServer server, android.content.Context context) {
        this.server = server;
        this.context = context;
    }

    /** The answer to a browse request for the page, as the signed-in account sees it. */
    public BrowseResponse browse(String browseId, String accountId) {
        BrowseResponse response = browse(browseId);
        AccountPages.addTopBar(response, browseId, accountId);
        return response;
    }

    /** The answer to a browse request for the page. */
    public synchronized BrowseResponse browse(String browseId) {
        BrowseResponse response = new BrowseResponse();
        response.trackingParams = browseId;
        switch (browseId) {
            case "FEmusic_home":
                if (!server.onboarded) {
                    // A new user's home is onboarding: the onboarding header (case 371777145, bit
                    // 0x100) over the taste picker.
                    response.bitField0 |= 0x100;
                    response.header = DefaultRendererInstance.of(HeaderExtensions.onboardingHeader, "Pick the artists you like");
                    tab(response, "Welcome", ServerItems.genres("Dream pop", "Funk", "Folk"), ServerItems.tastebuilder(server.artists.values()));
                    return response;
                }
                tab(response, "Home",
                        shelf("Listen again", songItems(server.recentlyPlayed())),
                        shelf("Quick picks", songItems(server.chart())),
                        ServerItems.carousel("New releases", "Albums for you", albumItems(server.newReleases()), "All", "Albums", "Singles"),
                        shelf("Your playlists", playlistItems(server.playlists.values())));
                return response;
            case "FEmusic_explore":
                // Explore opens under a full-bleed image (bit 1) of the newest album's art.
                FullBleedHeaderRenderer art = new FullBleedHeaderRenderer();
                art.bitField0 |= 1;
                MusicServer.Album newest = server.newReleases().get(0);
                art.backgroundImage = new ThumbnailDetails("https://music.example/art/" + newest.id + ".jpg", newest.color);
                response.header = DefaultRendererInstance.of(FullBleedHeaderExtensions.fullBleedHeaderRenderer, art);
                tab(response, "Explore",
                        shelf("New releases", albumItems(server.newReleases())),
                        shelf("Top songs", songItems(server.chart().subList(0, 5))));
                return response;
            case "FEmusic_tastebuilder":
                tab(response, "Pick artists", ServerItems.genres("Dream pop", "Funk", "Folk"), ServerItems.tastebuilder(server.artists.values()));
                return response;
            case "FEmusic_history":
                tab(response, "History", shelf("Recently played", songItems(server.recentlyPlayed())));
                return response;
            case "FEmusic_charts":
                tab(response, "Charts", shelf("Top songs", songItems(server.chart())));
                return response;
            case "FEmusic_library_landing":
                List<Object> playlists = playlistItems(server.playlists.values());
                playlists.add(0, PlaylistEndpointServer.newPlaylistRow());
                tab(response, "Playlists", shelf(null, playlists));
                tab(response, "Songs", shelf("Liked songs", songItems(server.liked())));
                tab(response, "Albums", shelf(null, albumItems(server.albums.values())));
                tab(response, "Artists", shelf(null, artistItems(server.artists.values())));
                return response;
            case "FEmusic_offline":
                // What is downloaded is kept on the device: the app adds the page's section.
                tab(response, "Downloads", ServerItems.carousel("", "On this device", List.of(
                        new ListItemData(ServerItems.row("Songs", "Downloaded songs", 0xFF3949AB, ServerItems.open("PPSV"))),
                        new ListItemData(ServerItems.row("Episodes", "Downloaded episodes", 0xFF00897B, ServerItems.open("PPSE"))),
                        new ListItemData(ServerItems.row("Smart downloads", "Picked from what you listen to", 0xFFF57C00, ServerItems.open("PPSDST"))))));
                return response;
            case "FEmusic_library_sideloaded_tracks":
                // The songs kept as files on the device, as the device-files search finds them.
                MusicShelfRenderer files = emptyShelf(null, "No songs on this device");
                for (String title : DeviceMediaStore.songTitles(context)) files.contents.add(new ListItemData(ServerItems.row(title, "Device file", 0, null)));
                tab(response, "Device files", files);
                return response;
            default:
                break;
        }
        MusicServer.Artist artist = server.artists.get(browseId);
        if (artist != null) {
            // The artist's page opens with its immersive header: bit 2 marks the content as set.
            response.bitField0 |= 2;
            response.content = new RendererContent(361650780, null);
            tab(response, artist.name,
                    immersiveHeader(artist),
                    shelf("Songs", songItems(server.topSongs(artist))),
                    shelf("Albums", albumItems(server.albumsOf(artist))));
            return response;
        }
        MusicServer.Album album = server.albums.get(browseId);
        if (album != null) {
            // The album's page is titled by its content: bit 2 marks the content as set.
            response.bitField0 |= 2;
            response.content = new RendererContent(99965204, new ContentPayload(SpannedTextUtil.fromString(album.title + " \u2022 " + album.artist.name)));
            tab(response, album.title, shelf(null, PlayerEndpointServer.fromList(songItems(album.songs), album.id)));
            return response;
        }
        MusicServer.Playlist playlist = server.playlists.get(browseId);
        if (playlist != null) {
            MusicShelfRenderer songs = shelf(null, PlayerEndpointServer.fromList(songItems(server.playlistSongs(playlist)), playlist.id));
            for (Object row : songs.contents) ServerItems.addRemoveButton((ListItemData) row, playlist.id);
            songs.emptyMessage = "This playlist has no songs yet";
            // The playlist's page opens with its header, whose menu saves or deletes it: bit 2 marks the content as set.
            response.bitField0 |= 2;
            response.content = new RendererContent(361650780, null);
            tab(response, playlist.title, PlaylistEndpointServer.header(playlist), ServerItems.sortMenu(server, playlist.id), songs);
            return response;
        }
        throw new MusicServer.NotFoundException(browseId);
    }

    /**
     * The answer to a link: a link to a page the library holds opens it (bit 2, its endpoint);
     * a link to another site opens outside the app; any other link of this site is not found.
     */
    public synchronized ResolveResponse resolve(String url) {
        ResolveResponse response = new ResolveResponse();
        if (!"music.example".equals(android.net.Uri.parse(url).getHost())) return response;
        String browseId = server.resolveUrl(url);
        if (browseId == null) throw new MusicServer.NotFoundException(url);
        TrackingParams endpoint = new TrackingParams();
        endpoint.flags |= 1;
        endpoint.clickTrackingParams = com.google.protobuf.ByteString.copyFromUtf8(url);
        endpoint.extensions = DefaultRendererInstance.of(BrowseEndpointExtensions.browseEndpoint, new BrowseEndpoint(browseId));
        response.trackingParams = endpoint;
        response.flags |= 2;
        return response;
    }

    static void tab(BrowseResponse response, String title, Object... shelves) {
        SectionListRenderer sections = new SectionListRenderer();
        for (Object shelf : shelves) {
            if (!sections.contents.isEmpty()) sections.contents.add(ServerItems.divider());
            sections.contents.add(shelf);
        }
        TabRenderer tab = new TabRenderer();
        tab.title = title;
        tab.bitField0 |= 2;
        tab.content = new TabContentRenderer(90823135, sections);
        response.tabs.add(new BrowseTab(new TabContent(tab)));
    }

    private ImmersiveHeaderRenderer immersiveHeader(MusicServer.Artist artist) {
        ImmersiveHeaderRenderer header = new ImmersiveHeaderRenderer();
        header.trackingParams = com.google.protobuf.ByteString.copyFromUtf8(artist.id);
        header.bitField0 |= 1;
        header.title = new FormattedText(artist.name);
        HeaderThumbnailRenderer image = new HeaderThumbnailRenderer();
        image.style = 1;
        image.thumbnail = new ImageSource();
        image.thumbnail.thumbnails.add(new Thumbnail("https://music.example/art/" + artist.id + ".jpg", 1280, 720, artist.color));
        header.thumbnail = DefaultRendererInstance.of(HeaderThumbnailExtensions.RENDERER, image);
        String subscribers = artist.subscribers >= 1000000 ? artist.subscribers / 100000 / 10.0 + "M subscribers" : artist.subscribers / 1000 + "K subscribers";
        header.subscribeButton = DefaultRendererInstance.of(SubscribeButtonExtensions.RENDERER,
                new SubscribeButtonRenderer(artist.id, server.subscriptions.contains(artist.id), new FormattedText(subscribers)));
        header.description = new FormattedText(artist.description);
        // The header's menu shares the artist's page: its link in the share panel.
        ElementProto share = new ElementProto();
        share.title = "Share";
        share.lines.add("https://music.example/channel/" + artist.id);
        Command shareCommand = new Command();
        ShowSheetCommand.extension.set(shareCommand, new ShowSheetCommand(share));
        MenuRenderer menu = new MenuRenderer();
        menu.items.add(ServerItems.menuItem("Share", shareCommand));
        header.menu = DefaultRendererInstance.of(MenuExtensions.RENDERER, menu);
        List<MusicServer.Song> top = server.topSongs(artist);
        if (!top.isEmpty()) {
            header.playButton = DefaultRendererInstance.of(ButtonExtensions.BUTTON, new ButtonRenderer(new FormattedText("Shuffle"), play(top.get(0).id)));
            header.radioButton = DefaultRendererInstance.of(ButtonExtensions.BUTTON, new ButtonRenderer(new FormattedText("Radio"), play(top.get(top.size() - 1).id)));
        }
        return header;
    }

    private static Command play(String songId) {
        Command command = new Command();
        WatchEndpointExtensions.watchEndpoint.set(command, new WatchEndpoint(songId));
        return command;
    }

    private static MusicShelfRenderer emptyShelf(String title, String emptyMessage) {
        MusicShelfRenderer shelf = shelf(title, new java.util.ArrayList<>());
        shelf.emptyMessage = emptyMessage;
        return shelf;
    }

    private static MusicShelfRenderer shelf(String title, List<Object> items) {
        MusicShelfRenderer shelf = new MusicShelfRenderer();
        shelf.title = title;
        shelf.contents.addAll(items);
        return shelf;
    }

    private List<Object> songItems(List<MusicServer.Song> songs) {
        List<Object> items = new java.util.ArrayList<>();
        for (MusicServer.Song song : songs) items.add(ServerItems.song(server, song));
        return items;
    }

    private static List<Object> albumItems(java.util.Collection<MusicServer.Album> albums) {
        List<Object> items = new java.util.ArrayList<>();
        for (MusicServer.Album album : albums) items.add(ServerItems.album(album));
        return items;
    }

    private static List<Object> playlistItems(java.util.Collection<MusicServer.Playlist> playlists) {
        List<Object> items = new java.util.ArrayList<>();
        for (MusicServer.Playlist playlist : playlists) items.add(ServerItems.playlist(playlist));
        return items;
    }

    private static List<Object> artistItems(java.util.Collection<MusicServer.Artist> artists) {
        List<Object> items = new java.util.ArrayList<>();
        for (MusicServer.Artist artist : artists) items.add(ServerItems.artist(artist));
        return items;
    }
}
