/*
 * Copies the downloaded ids into a new list and sorts it in natural string order, so the input
 * collection itself is not reordered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/** Orders the downloaded ids into a list. */
public final class DownloadsMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object ids) {
        List<String> list = new ArrayList<>((Collection<String>) ids);
        Collections.sort(list);
        return list;
    }
}
