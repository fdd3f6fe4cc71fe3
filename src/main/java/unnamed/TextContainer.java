package unnamed;

/** The server's container style of a row: its background colour, 0 for none. */
public final class TextContainer {
    public static final TextContainer DEFAULT_INSTANCE = new TextContainer();
    public int backgroundColor;
}
