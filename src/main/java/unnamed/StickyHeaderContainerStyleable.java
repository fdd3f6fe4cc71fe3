package unnamed;

/** The attributes of a sticky header container: 0, the layout of its list. */
public final class StickyHeaderContainerStyleable {
    private StickyHeaderContainerStyleable() {}

    public static final int[] attrs = anddea.youtube.music.R.styleable.StickyHeaderContainer;
}
