/*
 * Extends QueueEntry, which takes the id, with the title, artist text and thumbnail of a
 * play-queue song. All are fixed at construction and read through getters.
 */
package unnamed;

/** A song of the play queue: its title, artist and thumbnail. */
public final class TrackEntry extends QueueEntry {
    private final String title;
    private final String artistText;
    private final ThumbnailDetails thumbnail;

    public TrackEntry(long id, String title, String artistText, ThumbnailDetails thumbnail) {
        super(id);
        this.title = title;
        this.artistText = artistText;
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getArtistText() {
        return artistText;
    }

    public ThumbnailDetails getThumbnail() {
        return thumbnail;
    }
}
