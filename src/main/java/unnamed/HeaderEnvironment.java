package unnamed;

/** Where an entity header is shown: whether its page's app bar lies over it. */
public final class HeaderEnvironment {
    public boolean underAppBar = true;
}
