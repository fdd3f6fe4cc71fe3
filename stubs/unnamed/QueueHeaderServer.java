/*
 * Builds the queue header and the artist chips from the PlaybackService's engine queue, looking
 * each song up on the MusicServer. header gives null for an empty queue, and chips gives null when
 * the queue has fewer than two artists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The server's header of the player's queue: what the queue plays from, the button that saves its songs to a playlist,
 * and a chip for each artist when it mixes several; none for an empty queue.
 */
public final class QueueHeaderServer {
    private QueueHeaderServer() {
    }

    public static QueueHeaderData header(MusicServer server, PlaybackService service) {
        if (service.engine.queue.isEmpty()) return null;
        QueueHeaderData header = new QueueHeaderData();
        header.title = SpannedTextUtil.fromString("Playing from");
        String from = service.containerTitle;
        header.subtitle = SpannedTextUtil.fromString(from != null ? from : server.song(service.engine.queue.get(0).id).title);
        header.bitField0_ |= 2;
        List<String> ids = new ArrayList<>();
        for (PlayerEngine.Track track : service.engine.queue) ids.add(track.id);
        MenuItemRenderer save = PlaylistEndpointServer.saveToPlaylist(ids, null);
        Command command = (Command) (save.navigationItem != null ? save.navigationItem.command : save.serviceItem.command);
        header.actionRenderers.add(DefaultRendererInstance.of(ButtonRendererExtension.BUTTON_RENDERER, new ButtonRenderer(new FormattedText("Save"), command)));
        header.trackingParams = com.google.protobuf.ByteString.copyFromUtf8("queue");
        return header;
    }

    public static ChipCloudRenderer chips(MusicServer server, PlaybackService service) {
        Set<String> artists = new LinkedHashSet<>();
        for (PlayerEngine.Track track : service.engine.queue) artists.add(server.song(track.id).artist.name);
        if (artists.size() < 2) return null;
        ChipCloudRenderer cloud = new ChipCloudRenderer();
        for (String artist : artists) {
            ChipCloudChipRenderer chip = new ChipCloudChipRenderer();
            chip.text = SpannedTextUtil.fromString(artist);
            chip.presenceBits |= 2;
            cloud.chips.add(chip);
        }
        return cloud;
    }
}
