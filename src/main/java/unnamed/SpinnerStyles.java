package unnamed;

/** The known spinner styles: 1 is the page spinner, 2 the badge-sized one; any other number is 0. */
public final class SpinnerStyles {
    private SpinnerStyles() {
    }

    public static int forNumber(int number) {
        return number == 1 || number == 2 ? number : 0;
    }
}
