package unnamed;

/** The answer types of a survey: 0 unknown, 1 one choice. */
public final class SurveyType {
    private SurveyType() {}

    /** The type of the number, 0 for a number that is no type. */
    public static int fromNumber(int number) {
        return number == 1 ? 1 : 0;
    }
}
