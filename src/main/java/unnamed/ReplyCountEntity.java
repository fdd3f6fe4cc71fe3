package unnamed;

/** The store's entity of an item's reply count. */
public final class ReplyCountEntity {
    private final LocalizedText replyCount = new LocalizedText();

    public ReplyCountEntity(long count) {
        replyCount.text = Long.toString(count);
    }

    public LocalizedText getReplyCount() {
        return replyCount;
    }
}
