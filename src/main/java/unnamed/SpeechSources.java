package unnamed;

/** The recognizer's speech sources: 1 the microphone; 0 for an unknown number. */
public final class SpeechSources {
    private SpeechSources() {
    }

    public static int forNumber(int number) {
        return number == 1 ? number : 0;
    }
}
