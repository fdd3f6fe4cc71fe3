package unnamed;

/** An album's audio playlist kept on the device: the reference to its entity and art, and how many tracks it has. */
public final class AudioPlaylistModel {
    public final ImageRef image;
    private final int trackCount;

    public AudioPlaylistModel(ImageRef image, int trackCount) {
        this.image = image;
        this.trackCount = trackCount;
    }

    public int getTrackCount() {
        return trackCount;
    }

    public String getAudioPlaylistId() {
        return image.key;
    }
}
