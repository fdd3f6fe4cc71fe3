package unnamed;

/** Stand-in for the protobuf-lite runtime's message builder: edits a copy of a message. */
public class ProtoBuilder {
    /** The copy being built. */
    public blhw instance;

    public ProtoBuilder(blhw instance) {
        this.instance = instance;
    }

    /** Nothing to do: the builder already holds its own copy. */
    public final void copyOnWrite() {
    }

    public blhw build() {
        return instance;
    }
}
