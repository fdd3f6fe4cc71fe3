package unnamed;

/** Stand-in for the protobuf-lite runtime's extendable message, with the member names most callers use. */
public abstract class ExtensionSet extends ExtendableMessage {
    /** The extension fields. */
    public final ExtensionFieldSet fields = j;
    /** The extension fields. */
    public final ExtensionFieldSet extensions = j;

    /** Checks that the extension extends this message type. */
    public final void verify(blhu extension) {
        b(extension);
    }

    /** Checks that the extension extends this message type. */
    public final void verifyExtension(blhu extension) {
        b(extension);
    }

    /** Checks that the extension extends this message type; the fields are parsed already. */
    public final void verifyContainingType(blhu extension) {
        b(extension);
    }

    /** Checks that the extension extends this message type; the fields are parsed already. */
    public final void ensureLoaded(blhu extension) {
        b(extension);
    }
}
