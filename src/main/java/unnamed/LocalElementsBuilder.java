package unnamed;

/** Builds the services that a page's local elements call back. */
public interface LocalElementsBuilder {
    Object build();
}
