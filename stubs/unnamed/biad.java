package unnamed;

/** Stand-in for Guava's Function, under its short name. */
public interface biad {
    Object apply(Object input);
}
