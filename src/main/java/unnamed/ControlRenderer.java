package unnamed;

/** A control the server puts in a panel header's body: its label and whether it is on. */
public final class ControlRenderer {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 173468962, null);
    public FormattedString label;
    public boolean on;
}
