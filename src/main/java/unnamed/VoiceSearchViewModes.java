package unnamed;

/** The view modes of voice search: 1 default, 2 voice, 3 ask, 4 sound search; 0 for an unknown number. */
public final class VoiceSearchViewModes {
    private VoiceSearchViewModes() {
    }

    public static int forNumber(int number) {
        return number >= 1 && number <= 4 ? number : 0;
    }
}
