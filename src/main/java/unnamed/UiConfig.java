package unnamed;

/** How the chat's sheets look: whether their window dims what is behind. */
public final class UiConfig {
    public boolean dimBehind = true;
}
