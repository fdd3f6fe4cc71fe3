package unnamed;

/** The registry of the chat's panels. */
public final class PanelRegistry {
}
