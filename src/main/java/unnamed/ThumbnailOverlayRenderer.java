package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A panel header's sort menu: its label and its options, one of them selected. */
public final class ThumbnailOverlayRenderer {
    public static final ThumbnailOverlayRenderer DEFAULT_INSTANCE = new ThumbnailOverlayRenderer();
    public String title;
    public final List<Option> options = new ArrayList<>();

    /** An option: its title, whether it is the one in force, and the order it asks the server for. */
    public static final class Option {
        public final String title;
        public final boolean selected;
        public final int sort;

        public Option(String title, boolean selected, int sort) {
            this.title = title;
            this.selected = selected;
            this.sort = sort;
        }
    }
}
