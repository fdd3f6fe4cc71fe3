/*
 * Builds every result row from one shared helper, row, which sets the title, the subtitle,
 * tracking bytes taken from the title, and a colored thumbnail when the color is not zero. The
 * song, album, playlist and artist builders then add their own menus, badges, avatars or like
 * column on top of that row. Taps are wrapped by play, which sets a watch endpoint, or by open,
 * which sets a browse endpoint. The menu helper pairs texts with browse ids through menuItem,
 * which disables any item given no command. Song reads the first entry of the server's history and
 * its likes when it is called, so a row shows those states only as they were when it was built.
 * The remaining builders make the divider, carousels, the genre and taste picker shelves, a
 * playlist's sort menu and a swipe button that removes a song.
 */
package unnamed;

/** Stand-in for the server's item renderers: the row or tile the server sends for each song, album, playlist and artist. */
final class ServerItems {
    private ServerItems() {}

    /** A song's row: a tap plays it; the song playing now shows the playing indicator; like buttons at its end. */
    static Object song(MusicServer server, MusicServer.Song song) {
        ItemProto row = row(song.title, "Song \u2022 " + song.artist.name + " \u2022 " + song.album.title, song.album.color, play(song.id));
        if (!server.history.isEmpty() && server.history.get(0).equals(song.id)) {
            OverlayProto nowPlaying = new OverlayProto();
            nowPlaying.nowPlaying = true;
            nowPlaying.playing = true;
            row.overlays.add(DefaultRendererInstance.of(OverlayProtoTypes.EXTENSION, nowPlaying));
            com.google.protos.youtube.api.innertube.ConditionalWatchCommandOuterClass.conditionalWatchCommand.set(row.action, new ConditionalWatchCommand(new WatchEndpoint(song.id)));
        }
        LikeButtonRenderer like = new LikeButtonRenderer();
        like.videoId = song.id;
        like.likeStatus = server.likes.contains(song.id) ? LikeStatus.LIKE : LikeStatus.INDIFFERENT;
        MenuProto likeColumn = new MenuProto();
        likeColumn.items.add(like);
        row.customIndexColumn = DefaultRendererInstance.of(MenuProtoTypes.EXTENSION, likeColumn);
        MenuRenderer songMenu = menu("Go to album", song.album.id, "Go to artist", song.artist.id);
        songMenu.items.add(PlaylistEndpointServer.saveToPlaylist(java.util.Collections.singletonList(song.id), null));
        songMenu.items.add(CommentsServer.report(song.id, false));
        songMenu.items.add(CommentsServer.feedback(song.id));
        // The subtitle picker of the song that plays.
        Command subtitles = new Command();
        SubtitleExtensions.extension.set(subtitles, song.id);
        songMenu.items.add(menuItem("Subtitles", subtitles));
        row.menu = DefaultRendererInstance.of(ContextMenuProtoTypes.EXTENSION, PlayerEndpointServer.withRadio(songMenu, song.id));
        if (server.likes.contains(song.id)) {
            // A liked song carries the thumbs-up badge before its subtitle.
            Icon icon = new Icon();
            icon.iconType = IconType.LIKE.ordinal();
            IconBadgeRenderer badge = new IconBadgeRenderer();
            badge.badgeCase = 3;
            badge.badge = icon;
            row.badges.add(badge);
        }
        return new ListItemData(row);
    }

    static Object album(MusicServer.Album album) {
        ItemProto row = row(album.title, "Album \u2022 " + album.artist.name + " \u2022 " + album.year, album.color, open(album.id));
        MenuRenderer albumMenu = menu("Go to artist", album.artist.id);
        java.util.List<String> songs = new java.util.ArrayList<>();
        for (MusicServer.Song song : album.songs) songs.add(song.id);
        albumMenu.items.add(PlaylistEndpointServer.saveToPlaylist(songs, null));
        row.menu = DefaultRendererInstance.of(ContextMenuProtoTypes.EXTENSION, albumMenu);
        return new ListItemData(row);
    }

    static Object playlist(MusicServer.Playlist playlist) {
        ItemProto row = row(playlist.title, "Playlist \u2022 " + playlist.songs.size() + (playlist.songs.size() == 1 ? " song" : " songs"), 0xFF00897B, open(playlist.id));
        // An empty playlist has nothing to play: its Play item shows disabled.
        MenuRenderer menu = new MenuRenderer();
        menu.items.add(menuItem("Play", playlist.songs.isEmpty() ? null : play(playlist.songs.get(0).id)));
        row.menu = DefaultRendererInstance.of(ContextMenuProtoTypes.EXTENSION, menu);
        return new ListItemData(row);
    }

    static Object artist(MusicServer.Artist artist) {
        ItemProto row = row(artist.name, "Artist \u2022 " + artist.subscribers / 1000 + "K subscribers", 0, open(artist.id));
        AvatarProto avatar = new AvatarProto();
        avatar.thumbnail = thumbnail(artist.color);
        avatar.shape = 1;
        row.thumbnailRenderer = DefaultRendererInstance.of(AvatarProtoTypes.EXTENSION, avatar);
        return new ListItemData(row);
    }

    static ItemProto row(String title, String subtitle, int color, ItemAction action) {
        ItemProto row = new ItemProto();
        row.title = SpannedTextUtil.fromString(title);
        row.subtitle = SpannedTextUtil.fromString(subtitle);
        row.trackingParams = com.google.protobuf.ByteString.copyFromUtf8(title);
        if (color != 0) {
            PlaybackProto cover = new PlaybackProto();
            cover.thumbnail = thumbnail(color);
            row.thumbnailRenderer = DefaultRendererInstance.of(PlaybackProtoTypes.EXTENSION, cover);
        }
        row.action = action;
        row.bitField0 |= 128;
        return row;
    }

    private static ProfilePhotoRenderer thumbnail(int color) {
        ProfilePhotoRenderer thumbnail = new ProfilePhotoRenderer();
        thumbnail.thumbnails.add(new ThumbnailDetails("", color));
        return thumbnail;
    }

    private static ItemAction play(String songId) {
        ItemAction action = new ItemAction();
        WatchEndpointExtensions.watchEndpoint.set(action, new WatchEndpoint(songId));
        return action;
    }

    static ItemAction open(String browseId) {
        ItemAction action = new ItemAction();
        BrowseEndpointExtensions.browseEndpoint.set(action, new BrowseEndpoint(browseId));
        return action;
    }

    /** A menu of items that open pages: text, then browse id, for each. */
    static MenuRenderer menu(String... textsAndIds) {
        MenuRenderer menu = new MenuRenderer();
        for (int i = 0; i < textsAndIds.length; i += 2) menu.items.add(menuItem(textsAndIds[i], open(textsAndIds[i + 1])));
        return menu;
    }

    /** A menu item that sends the command; without one it shows disabled. */
    static MenuItemRenderer menuItem(String text, blhs command) {
        MenuNavigationItemRenderer navigation = new MenuNavigationItemRenderer();
        navigation.text = SpannedTextUtil.fromString(text);
        navigation.command = command;
        MenuItemRenderer item = new MenuItemRenderer();
        item.bitField0 |= 2;
        item.navigationItem = navigation;
        item.isDisabled = command == null;
        return item;
    }

    /** The divider the server puts between two shelves: a small gap with a line. */
    static Object divider() {
        ShelfDividerModel divider = new ShelfDividerModel();
        divider.layoutType = 2;
        divider.heightType = 3;
        divider.showLine = true;
        return divider;
    }

    /** An immersive carousel shelf of the items, with a header of a strapline, a title and filter chips. */
    static Object carousel(String strapline, String title, java.util.List<Object> items, String... chips) {
        ImmersiveCarouselShelfRenderer shelf = new ImmersiveCarouselShelfRenderer();
        for (Object item : items) shelf.contents.add(DefaultRendererInstance.of(CarouselItemExtensions.RENDERER, item));
        shelf.itemSize = CollectionItemSize.COLLECTION_STYLE_ITEM_SIZE_MEDIUM.ordinal();
        shelf.trackingParams = com.google.protobuf.ByteString.copyFromUtf8(title);
        CarouselHeaderRenderer header = new CarouselHeaderRenderer();
        header.strapline = SpannedTextUtil.fromString(strapline);
        header.title = SpannedTextUtil.fromString(title);
        ChipCloudRenderer chipCloud = new ChipCloudRenderer();
        for (int i = 0; i < chips.length; i++) {
            ChipCloudChipRenderer chip = new ChipCloudChipRenderer();
            chip.text = SpannedTextUtil.fromString(chips[i]);
            chip.presenceBits |= 2;
            chip.isSelected = i == 0;
            chipCloud.chips.add(chip);
        }
        header.chipCloud = DefaultRendererInstance.of(ChipCloudExtensions.RENDERER, chipCloud);
        shelf.header = DefaultRendererInstance.of(CarouselHeaderExtensions.RENDERER, header);
        return shelf;
    }

    /** The genres of the taste picker, as buttons to pick. */
    static Object genres(String... names) {
        MusicShelfRenderer shelf = new MusicShelfRenderer();
        for (String name : names) {
            GenreRendererProto genre = new GenreRendererProto();
            genre.title = SpannedTextUtil.fromString(name);
            shelf.contents.add(new GenreState(genre));
        }
        return shelf;
    }

    /** The taste picker's tiles, one an artist, in one group that needs more than one picked, then the group's Done button. */
    static Object tastebuilder(java.util.Collection<MusicServer.Artist> artists) {
        GroupConfig config = new GroupConfig();
        config.selectionThreshold = 1;
        ItemGroup group = new ItemGroup(new GroupController(), config);
        MusicShelfRenderer shelf = new MusicShelfRenderer();
        for (MusicServer.Artist artist : artists) {
            GridTastebuilderItemRenderer tile = new GridTastebuilderItemRenderer();
            tile.title = SpannedTextUtil.fromString(artist.name);
            tile.trackingParams = artist.id;
            tile.bitField0 |= 4 | 64;
            MusicThumbnailRenderer thumbnail = new MusicThumbnailRenderer();
            thumbnail.thumbnail = thumbnail(artist.color);
            thumbnail.bitField0 |= 1;
            tile.thumbnailRenderer = new ItemExtension();
            tile.thumbnailRenderer.rendererCase = 93269998;
            tile.thumbnailRenderer.renderer = thumbnail;
            shelf.contents.add(new TastebuilderItem(tile, group));
        }
        // The group's control, its Done button, comes after the tiles.
        shelf.contents.add(group);
        return shelf;
    }

    /** The sort menu of a playlist's songs: as added, or by title; the playlist's order is selected. */
    static Object sortMenu(MusicServer server, String playlistId) {
        SortFilterModel menu = new SortFilterModel();
        String[] titles = {"Playlist order", "Title"};
        for (int order = 0; order < titles.length; order++) {
            CommandAction action = new CommandAction();
            action.actionType = ActionType.ACTION_SET_PLAYLIST_VIDEO_ORDER.ordinal();
            action.playlistIndex = order;
            action.bitField0_ |= 0x1 | 0x8000;
            PlaylistCommand playlistCommand = new PlaylistCommand();
            playlistCommand.playlistId = playlistId;
            playlistCommand.actions.add(action);
            Command command = new Command();
            PlaylistCommand.extension.set(command, playlistCommand);
            SortFilterOption option = new SortFilterOption();
            option.title = SpannedTextUtil.fromString(titles[order]);
            option.type = 5;
            option.value = command;
            option.selected = server.playlistOrders.getOrDefault(playlistId, 0) == order;
            menu.options.add(option);
        }
        return menu;
    }

    /** Gives a playlist's song row the swipe action that removes the song from the playlist. */
    static void addRemoveButton(ListItemData row, String playlistId) {
        CommandAction action = new CommandAction();
        action.actionType = ActionType.ACTION_REMOVE_VIDEO.ordinal();
        action.bitField0_ |= 0x1;
        action.videoId = ((WatchEndpoint) WatchEndpointExtensions.watchEndpoint.get(row.renderer.action)).videoId;
        PlaylistCommand playlistCommand = new PlaylistCommand();
        playlistCommand.playlistId = playlistId;
        playlistCommand.actions.add(action);
        ButtonProto remove = new ButtonProto();
        remove.text = SpannedTextUtil.fromString("Remove");
        remove.command = new Command();
        PlaylistCommand.extension.set(remove.command, playlistCommand);
        ButtonListProto buttons = new ButtonListProto();
        buttons.buttons.add(DefaultRendererInstance.of(ButtonProtoTypes.EXTENSION, remove));
        row.renderer.buttons = DefaultRendererInstance.of(ButtonListProtoTypes.EXTENSION, buttons);
        row.renderer.bitField0 |= 256;
    }
}
