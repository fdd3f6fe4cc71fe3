package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A panel header's sort menu: its label and its options, one of them selected. */
public final class ThumbnailOverlayRenderer {
    public static final ThumbnailOverlayRenderer DEFAULT_INSTANCE = new ThumbnailOverlayRenderer();
    public String title;
    /** Each option's value is the token the server sorts by. */
    public final List<SortFilterOption> options = new ArrayList<>();
}
