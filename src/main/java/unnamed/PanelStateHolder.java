package unnamed;

/** Holds the state of an actions panel. */
public final class PanelStateHolder {
}
