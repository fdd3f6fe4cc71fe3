package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One section of the switcher's list: its rows. */
public final class SwitcherAdapter {
    public final List<Object> items = new ArrayList<>();
}
