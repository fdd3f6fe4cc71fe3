package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Guava's RegularImmutableList, under the name its callers use: its empty list. */
public final class RegularReadOnlyList {
    public static final List EMPTY = Collections.emptyList();

    private RegularReadOnlyList() {}
}
