package unnamed;

/** The deletion states of an entity: 1 to 5, 5 being a deletion still pending. */
public final class DeletionStateHelper {
    private DeletionStateHelper() {
    }

    /** The state of the number, 0 for an unknown one. */
    public static int forNumber(int number) {
        return number >= 1 && number <= 5 ? number : 0;
    }
}
