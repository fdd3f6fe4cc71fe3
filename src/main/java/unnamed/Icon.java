package unnamed;

/** The server's icon: the number of its IconType. */
public final class Icon {
    public static final Icon DEFAULT_INSTANCE = new Icon();
    public int iconType;
}
