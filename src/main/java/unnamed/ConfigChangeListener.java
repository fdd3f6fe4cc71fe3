package unnamed;

/** Hears the player's size change. */
public interface ConfigChangeListener {
    void onDimensionsChanged(int width, int height);
}
