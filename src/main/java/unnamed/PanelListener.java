package unnamed;

/** Told when the user goes back from an engagement panel. */
public interface PanelListener {
    void onBack();
}
