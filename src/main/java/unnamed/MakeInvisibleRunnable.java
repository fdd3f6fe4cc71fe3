package unnamed;

/** Moves an invisible poll card below its place, where it slides in from. */
final class MakeInvisibleRunnable implements Runnable {
    private final AbstractLiveChatPoll poll;

    MakeInvisibleRunnable(AbstractLiveChatPoll poll) {
        this.poll = poll;
    }

    @Override
    public void run() {
        poll.container.setTranslationY(poll.container.getHeight());
    }
}
