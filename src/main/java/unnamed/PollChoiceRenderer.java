package unnamed;

/** A choice of a poll: its text, its share of the votes, and the command that votes for it. */
public final class PollChoiceRenderer {
    public FormattedString text;
    public int votePercentage;
    public EndpointCommand voteCommand;
}
