package unnamed;

import java.util.Collections;

/** Stand-in for Guava's RegularImmutableMap, under its short name: its empty map. */
public final class bimo extends bihv {
    public static final bihv b = new bimo();

    private bimo() {
        super(Collections.emptyMap());
    }
}
