package unnamed;

import java.util.function.Consumer;

/** Shows a poll's updated state in its card. */
final class SubscriptionConsumer implements Consumer<Object> {
    private final AbstractLiveChatPoll poll;

    SubscriptionConsumer(AbstractLiveChatPoll poll) {
        this.poll = poll;
    }

    @Override
    public void accept(Object event) {
        poll.bindPoll(((SubscriptionEvent) event).poll);
    }
}
