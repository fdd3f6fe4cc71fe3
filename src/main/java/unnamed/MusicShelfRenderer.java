package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A shelf shown as a list: its title and items. */
public final class MusicShelfRenderer {
    public String title = "";
    public final List<Object> contents = new ArrayList<>();
    /** What an empty shelf says instead of its items. */
    public String emptyMessage;
}
