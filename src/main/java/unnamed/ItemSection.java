package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A section of a list: its items (e). */
public final class ItemSection {
    public static final ItemSection DEFAULT_INSTANCE = new ItemSection();
    public final List<ItemSectionContent> e = new ArrayList<>();
}
