package unnamed;

/** The subscribe button of a channel: whether the user is subscribed, and its subscriber count (bit 64). */
public final class SubscribeButtonRenderer {
    public int bitField0;
    public final String channelId;
    public boolean subscribed;
    public FormattedText subscriberCountText;

    public SubscribeButtonRenderer(String channelId, boolean subscribed, FormattedText subscriberCountText) {
        this.channelId = channelId;
        this.subscribed = subscribed;
        this.subscriberCountText = subscriberCountText;
        if (subscriberCountText != null) bitField0 |= 64;
    }
}
