package unnamed;

/** Where a poll card takes its colours from. */
public interface PollStyleSource {
}
