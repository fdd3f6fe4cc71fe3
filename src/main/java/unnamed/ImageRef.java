package unnamed;

/** The reference of an audio playlist's entity: its key, its title and its art. */
public final class ImageRef {
    public final String key;
    public final String title;
    public final ProfilePhotoRenderer thumbnail;

    public ImageRef(String key, String title, ProfilePhotoRenderer thumbnail) {
        this.key = key;
        this.title = title;
        this.thumbnail = thumbnail;
    }
}
