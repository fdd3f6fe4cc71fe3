/*
 * Writes target and source directly onto the ClickProto instance that the builder was made with.
 */
package unnamed;

/** Builds a ClickProto. */
public final class ClickProtoBuilder extends ProtoBuilder {
    public ClickProtoBuilder(ClickProto instance) {
        super(instance);
    }

    public void setIdentifiers(String target, String source) {
        ((ClickProto) instance).target = target;
        ((ClickProto) instance).source = source;
    }
}
