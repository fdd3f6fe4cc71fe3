package unnamed;

/** Resolves the chat rows' text styles. */
public class StyleResolver {
}
