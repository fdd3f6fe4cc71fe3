package unnamed;

import java.util.function.Function;

/** Stand-in for Guava's Function, under the name its callers use: maps one value to another. */
public interface Mapper extends Function<Object, Object> {
}
