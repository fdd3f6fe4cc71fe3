package unnamed;

import java.util.function.Predicate;

/** Keeps the commands that run inline: all but none. */
public class InlineCommandFilter implements Predicate {
    @Override
    public boolean test(Object command) {
        return command != null;
    }
}
