package unnamed;

import java.util.List;

/** The rows a picker shows when the song has no tracks of its own. */
public final class FallbackItems {
    private final List<Object> items;

    public FallbackItems(List<Object> items) {
        this.items = items;
    }

    public List<Object> toItems() {
        return items;
    }
}
