package unnamed;

/** The disclaimers that show once. */
public enum DisclaimerType {
    ONE_TIME_DISCLAIMER_TYPE_ASK_MUSIC(1);

    public final int number;

    DisclaimerType(int number) {
        this.number = number;
    }
}
