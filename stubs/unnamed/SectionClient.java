package unnamed;

/**
 * Stand-in for the renderer of the device's sections: each section of a root section becomes a row
 * of one shelf, titled by its playlist's name, under its text; a row opens its page where the server
 * has one.
 */
public final class SectionClient {
    private final MusicServer server;

    SectionClient(MusicServer server) {
        this.server = server;
    }

    public MusicShelfRenderer render(RootSection root) {
        MusicShelfRenderer shelf = new MusicShelfRenderer();
        for (Object section : root.sections) {
            SectionModel model = (SectionModel) section;
            String id;
            String title;
            ProfilePhotoRenderer thumbnail;
            if (model.message.contentCase == 1) {
                ImageRef ref = (ImageRef) model.message.content;
                id = ref.key;
                title = ref.title;
                thumbnail = ref.thumbnail;
            } else {
                PlaylistName name = (PlaylistName) model.message.content;
                id = name.playlistId;
                // An episode playlist is named by the device, not by its items: it shows the podcast label.
                title = name.title.isEmpty() ? root.labels.podcastLabel : name.title;
                thumbnail = name.thumbnail;
            }
            boolean browsable = server.playlists.containsKey(id) || server.albums.containsKey(id);
            ItemProto row = ServerItems.row(title, model.text, 0, browsable ? ServerItems.open(id) : null);
            if (thumbnail != null) {
                PlaybackProto cover = new PlaybackProto();
                cover.thumbnail = thumbnail;
                row.thumbnailRenderer = DefaultRendererInstance.of(PlaybackProtoTypes.EXTENSION, cover);
            }
            shelf.contents.add(new ListItemData(row));
        }
        return shelf;
    }
}
