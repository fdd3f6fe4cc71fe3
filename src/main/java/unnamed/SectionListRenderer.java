package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of sections (shelves) and the tracking params of the list. */
public final class SectionListRenderer {
    public static final SectionListRenderer DEFAULT_INSTANCE = new SectionListRenderer();
    public final List<Object> contents = new ArrayList<>();
    /** The contents, under the name some callers use. */
    public final List<Object> f = contents;
    public Object trackingParams;
}
