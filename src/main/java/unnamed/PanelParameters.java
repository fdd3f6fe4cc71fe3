package unnamed;

/** The parameters of an actions panel. */
public final class PanelParameters {
}
