package unnamed;

/** Tells the id of the song that plays. */
public interface CurrentVideoSource {
    String getCurrentVideoId();
}
