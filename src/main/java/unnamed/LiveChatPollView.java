package unnamed;

/** A poll card of the live chat. */
public interface LiveChatPollView {
    int getType();

    void bindPoll(PollRenderer poll);
}
