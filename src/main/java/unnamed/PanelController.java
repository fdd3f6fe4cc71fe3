package unnamed;

/** Closes the engagement panel that is open. */
public interface PanelController {
    void close();
}
