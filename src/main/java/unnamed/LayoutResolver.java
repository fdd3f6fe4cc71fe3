package unnamed;

/** The layout of each kind of state view: kind 5 is the empty-state message. */
public final class LayoutResolver {
    public int resolveLayout(int kind) {
        if (kind == 5) return anddea.youtube.music.R.layout.empty_state_message;
        throw new IllegalArgumentException("No layout of kind " + kind);
    }
}
