package unnamed;

/** The recognizer's input types: 1 speech, 2 music; 0 for an unknown number. */
public final class InputTypes {
    private InputTypes() {
    }

    public static int forNumber(int number) {
        return number == 1 || number == 2 ? number : 0;
    }
}
