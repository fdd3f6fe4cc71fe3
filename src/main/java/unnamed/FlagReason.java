package unnamed;

/** The reasons a report is sent for: 0 unknown, 1 inappropriate, 2 spam. */
public final class FlagReason {
    private FlagReason() {}

    /** The reason of the number, 0 for a number that is no reason. */
    public static int forNumber(int number) {
        return number >= 1 && number <= 2 ? number : 0;
    }
}
