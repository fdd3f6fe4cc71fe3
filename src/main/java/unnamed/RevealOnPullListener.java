package unnamed;

/** Reveals the app bar when the list is pulled past its top; stops once disabled. */
public final class RevealOnPullListener extends ud {
    public boolean disabled;
}
