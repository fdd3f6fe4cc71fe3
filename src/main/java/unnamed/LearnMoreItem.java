package unnamed;

/** The "learn more" row, shown when no device was found. */
public final class LearnMoreItem {
    public final int type;

    public LearnMoreItem(int type) {
        this.type = type;
    }
}
