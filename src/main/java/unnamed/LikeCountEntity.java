package unnamed;

/** The store's entity of an item's like count: its number and text, without and with the user's like. */
public final class LikeCountEntity {
    private final long count;

    /** The count without the user's like. */
    public LikeCountEntity(long count) {
        this.count = count;
    }

    private static LocalizedText text(long count) {
        LocalizedText text = new LocalizedText();
        text.text = Long.toString(count);
        return text;
    }

    public LocalizedText getLikeCountIfLiked() {
        return text(count + 1);
    }

    public LocalizedText getLikeCountIfIndifferent() {
        return text(count);
    }

    public long getLikeCountIfLikedNumber() {
        return count + 1;
    }

    public long getLikeCountIfIndifferentNumber() {
        return count;
    }
}
