package unnamed;

/**
 * The attributes of a tabs bar: 0 divider colour, 1 divider height, 2 image tab layout, 3 tab text
 * colours, 4 indicator colour, 5 indicator height, 6 scroll margin, 7 tab layout, 8 tab text id.
 */
public final class TabsBarStyleable {
    private TabsBarStyleable() {}

    public static final int[] attrs = anddea.youtube.music.R.styleable.TabsBar;
}
