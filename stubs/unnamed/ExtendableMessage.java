package unnamed;

/** Stand-in for the protobuf-lite runtime's extendable message, under the name some callers use. */
public abstract class ExtendableMessage extends blhs {
    /** The extension fields. */
    public final ExtensionFieldSet extensions = j;

    /** Checks that the extension extends this message type. */
    public final void verifyExtensionContainingType(blhu extension) {
        b(extension);
    }
}
