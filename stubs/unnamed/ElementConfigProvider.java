package unnamed;

/** Stand-in for the dependency library's provider of the element context. */
public interface ElementConfigProvider {
    Object get();
}
