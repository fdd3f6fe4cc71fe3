package unnamed;

/** Makes ids of ad skips. */
public final class SkipAdIdGenerator {
}
