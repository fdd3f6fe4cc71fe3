package unnamed;

/** Stand-in for the speech library's notice that the microphone listens. */
public final class ListeningStartedNotifier implements Runnable {
    private final RecognitionCallback callback;

    public ListeningStartedNotifier(RecognitionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onListeningStarted();
    }
}
