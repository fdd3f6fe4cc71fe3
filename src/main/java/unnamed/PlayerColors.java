/*
 * An immutable set of four colour ints, set once in the constructor; nothing here checks or
 * derives them.
 */
package unnamed;

/** The colours the player paints with. */
public final class PlayerColors {
    public final int primaryColor;
    public final int accentColor;
    public final int sheetColor;
    public final int overlayColor;

    public PlayerColors(int primaryColor, int accentColor, int sheetColor, int overlayColor) {
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.sheetColor = sheetColor;
        this.overlayColor = overlayColor;
    }
}
