package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The buttons of a page's top bar. */
public final class TopBarRenderer {
    public final List<TopBarItem> items = new ArrayList<>();
}
