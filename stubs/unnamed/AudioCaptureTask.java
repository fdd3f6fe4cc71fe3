package unnamed;

/**
 * Stand-in for the speech library's capture: reads the microphone, and hands on what it hears
 * word by word (every 400 ms) as the words so far and the word being heard, then the server's
 * answer to them (a song, after 3 s of listening); nothing heard is an error.
 */
public final class AudioCaptureTask implements Runnable {
    static final long WORD_MILLIS = 400;
    /** How long a song is listened to. */
    static final long SONG_MILLIS = 3000;
    private final VoiceRecognizer recognizer;

    public AudioCaptureTask(VoiceRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    @Override
    public void run() {
        recognizer.stopped = false;
        short[] buffer = new short[1600];
        recognizer.audioRecord.read(buffer, 0, buffer.length);
        String heard = recognizer.params.clientInfo.heard();
        String[] words = heard.isEmpty() ? new String[0] : heard.split("\\s+");
        for (int i = 0; i < words.length && !recognizer.params.soundSearch; i++) {
            String stable = String.join(" ", java.util.Arrays.copyOfRange(words, 0, i));
            String unstable = words[i];
            recognizer.handler.postDelayed(() -> {
                if (!recognizer.stopped) recognizer.callback.onPartialResult(stable, unstable);
            }, WORD_MILLIS * (i + 1));
        }
        recognizer.handler.postDelayed(() -> {
            if (recognizer.stopped) return;
            recognizer.stop();
            if (words.length == 0) {
                recognizer.params.errorCallback.onError();
                return;
            }
            if (!recognizer.params.soundSearch) recognizer.callback.onPartialResult(heard, "");
            recognizer.callback.onResult(recognizer.params.cronetEngine.server.recognize(heard, recognizer.params.soundSearch));
        }, recognizer.params.soundSearch ? SONG_MILLIS : WORD_MILLIS * (words.length + 1));
    }
}
