package unnamed;

/** Contextual content the server puts in a panel header's body or among its buttons. */
public final class ContextualEndpoint {
    public Object trackingParams;
    public FormattedString text;
}
