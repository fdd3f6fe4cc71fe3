package unnamed;

/** The toggle's styleable attributes: its pill's vertical inset. */
public final class ToggleAttrs {
    public static final int[] STYLEABLE = {anddea.youtube.music.R.attr.pillVerticalInset};

    private ToggleAttrs() {
    }
}
