package unnamed;

/** A poll's state as the server updates it. */
public final class SubscriptionEvent {
    public final PollRenderer poll;

    public SubscriptionEvent(PollRenderer poll) {
        this.poll = poll;
    }
}
