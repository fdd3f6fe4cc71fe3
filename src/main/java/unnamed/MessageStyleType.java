package unnamed;

/** The known styles of a message, 1 to 9 (9 stands alone, centred); 0 for one not known. */
public final class MessageStyleType {
    public static int checkedValue(int value) {
        return value >= 1 && value <= 9 ? value : 0;
    }
}
