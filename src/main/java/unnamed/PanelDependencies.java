package unnamed;

/** What an actions panel depends on. */
public final class PanelDependencies {
}
