package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Guava's ImmutableList.Builder, under its short name. */
public class bihi {
    private final List elements = new ArrayList();

    /** add. */
    public bihi h(Object element) {
        if (element == null) throw new NullPointerException();
        elements.add(element);
        return this;
    }

    /** build. */
    public bihn g() {
        return new bihn(elements);
    }
}
