/*
 * Requests and gives back music-stream audio focus through one listener, so each abandon matches
 * the request made with it.
 */
package unnamed;

/** Holds the audio focus while the player plays. */
public final class FocusController {
    private final android.media.AudioManager audioManager;
    /**
     * Focus changes are ignored; the listener is kept so abandon can name the same request.
     */
    private final android.media.AudioManager.OnAudioFocusChangeListener listener = change -> {
    };

    public FocusController(android.content.Context context) {
        audioManager = context.getSystemService(android.media.AudioManager.class);
    }

    public void request() {
        // Asks for lasting focus on the music stream; the result of the request is not checked.
        audioManager.requestAudioFocus(listener, android.media.AudioManager.STREAM_MUSIC, android.media.AudioManager.AUDIOFOCUS_GAIN);
    }

    public void abandon() {
        audioManager.abandonAudioFocus(listener);
    }
}
