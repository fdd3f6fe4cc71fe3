package unnamed;

/** A genre as the user picks it: the server's genre and whether it is selected. */
public final class GenreState {
    public final GenreRendererProto renderer;
    public boolean selected;

    public GenreState(GenreRendererProto renderer) {
        this.renderer = renderer;
    }
}
