package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

/**
 * Stand-in for the blocks runtime's downloads client: renders a downloads page's data (a
 * DownloadResponse) as a browse page: one shelf, titled with the page's size and length, with a
 * row for each track that says its download state.
 */
final class DownloadsBlockClient extends BaseClient implements BlockHandle {
    private final MusicServer server;

    DownloadsBlockClient(MusicServer server) {
        this.server = server;
    }

    @Override
    public InstanceProxy c() {
        return new InstanceProxy();
    }

    @Override
    public void prepare() {
    }

    @Override
    public Object e(int methodId, Object request, Object parser) {
        DownloadResponse page = (DownloadResponse) request;
        MusicShelfRenderer shelf = new MusicShelfRenderer();
        shelf.title = page.strings.sizeAndDurationText;
        for (Object id : page.trackIds) {
            MusicServer.Song song = server.songs.get(id);
            ListItemData row = (ListItemData) ServerItems.song(server, song);
            DownloadState state = (DownloadState) ItemKeys.KEY.get((DefaultRendererInstance) page.trackStatuses.get(id));
            boolean complete = state.states.contains(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE.value) || state.states.contains(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_COMPLETE.value);
            row.renderer.subtitle = SpannedTextUtil.fromString(song.artist.name + " \u2022 " + (complete ? page.strings.offlinedStateText : page.strings.downloadingStateText));
            shelf.contents.add(row);
        }
        if (page.radioOrEmpty) shelf.emptyMessage = "Nothing here is downloaded yet";
        BrowseResponse response = new BrowseResponse();
        response.trackingParams = page.playlistName.playlistId;
        BrowseEndpointServer.tab(response, page.playlistName.title, shelf);
        return response;
    }
}
