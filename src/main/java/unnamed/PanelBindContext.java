package unnamed;

/** What a chat panel is bound with. */
public final class PanelBindContext {
}
