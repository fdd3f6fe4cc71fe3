package unnamed;

/** The tag of the place a command was run from. */
public final class EndpointTag {
    public final String name;

    public EndpointTag(String name) {
        this.name = name;
    }
}
