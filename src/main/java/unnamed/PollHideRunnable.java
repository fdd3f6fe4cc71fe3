package unnamed;

/** Hides a poll's card, sliding it out. */
final class PollHideRunnable implements Runnable {
    private final AbstractLiveChatPoll poll;

    PollHideRunnable(AbstractLiveChatPoll poll) {
        this.poll = poll;
    }

    @Override
    public void run() {
        poll.hideAnimated();
    }
}
