package unnamed;

/** Hears the song or the video side picked. */
public interface ToggleSelectionListener {
    void selectSong();

    void selectVideo();
}
