package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's sort or filter menu of a section: its options, one of them selected. */
public final class SortFilterModel {
    public final List<SortFilterOption> options = new ArrayList<>();
}
