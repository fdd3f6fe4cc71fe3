package unnamed;

/** What the ask page sends: the text, the playing song and the conversation. */
public final class Query {
    public String text = "";
    public String videoId = "";
    public String playlistId = "";
    public blgl opaqueConversationToken = blgl.d;
    public blgl conversationToken = blgl.d;
    public Object trackingParams;

    public void setTrackingParams(Object trackingParams) {
        this.trackingParams = trackingParams;
    }
}
