package unnamed;

/** The input modes of the ask page (1 to 10); 0 for an unknown number. */
public final class VoiceInputModes {
    private VoiceInputModes() {
    }

    public static int forNumber(int number) {
        return number >= 1 && number <= 10 ? number : 0;
    }
}
