package unnamed;

/** An icon a renderer carries: the number of its icon type. */
public final class IconPayload {
    public static final IconPayload DEFAULT = new IconPayload(IconType.UNKNOWN.value);
    public final int typeNumber;

    public IconPayload(int typeNumber) {
        this.typeNumber = typeNumber;
    }
}
