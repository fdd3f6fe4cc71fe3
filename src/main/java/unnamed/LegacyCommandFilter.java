package unnamed;

/** Keeps the commands that run the legacy way: all but none. */
public final class LegacyCommandFilter extends InlineCommandFilter {
}
