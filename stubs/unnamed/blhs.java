package unnamed;

/** Stand-in for the protobuf-lite runtime's extendable message: a message with extension fields. */
public abstract class blhs extends blhw {
    /** The extension fields, by field number. */
    public final ExtensionFieldSet j = new ExtensionFieldSet();

    /** Checks that the extension extends this message type. */
    public final void b(blhu extension) {
        if (extension.containingType != null && !extension.containingType.isInstance(this)) {
            throw new IllegalArgumentException("This extension is for a different message type.");
        }
    }
}
