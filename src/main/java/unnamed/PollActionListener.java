package unnamed;

/** Hears the answers to what a poll sends. */
public final class PollActionListener {
}
