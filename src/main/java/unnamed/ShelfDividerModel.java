package unnamed;

/**
 * The server's divider between two shelves: when it hides (layoutType, 1-based), how high it is
 * (heightType, 1-based) and whether it draws a line.
 */
public final class ShelfDividerModel {
    public int layoutType;
    public int heightType;
    public boolean showLine;
}
