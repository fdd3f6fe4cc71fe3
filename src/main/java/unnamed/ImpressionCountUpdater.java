package unnamed;

/** Counts one more showing of the element. */
public final class ImpressionCountUpdater {
    public final int element;

    public ImpressionCountUpdater(int element) {
        this.element = element;
    }

    public int apply(int count) {
        return count + 1;
    }
}
