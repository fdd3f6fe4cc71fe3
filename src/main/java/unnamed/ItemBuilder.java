/*
 * Setting an extension stores its value on the wrapped renderer and records the extension's number
 * as its type, so the last extension set wins.
 */
package unnamed;

/** The builder of a DefaultRendererInstance. */
public final class ItemBuilder extends ProtoBuilder {
    public ItemBuilder(DefaultRendererInstance instance) {
        super(instance);
    }

    public ItemBuilder setExtension(ExtensionDescriptor extension, Object value) {
        extension.set((DefaultRendererInstance) instance, value);
        ((DefaultRendererInstance) instance).type = extension.number;
        return this;
    }
}
