package unnamed;

import java.util.List;
import java.util.Spliterator;
import com.google.common.collect.ImmutableList;

/** Stand-in for Guava's ImmutableList, under the name its callers use. */
public final class ReadOnlyList {
    public static final int SPLITERATOR_CHARACTERISTICS = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED | Spliterator.SIZED;

    private ReadOnlyList() {}

    public static List copyOf(List list) {
        return ImmutableList.copyOf(list);
    }
}
