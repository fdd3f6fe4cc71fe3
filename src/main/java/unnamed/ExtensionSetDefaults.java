/*
 * Gives one shared extension set, taken from DefaultRendererInstance's default instance.
 */
package unnamed;

/** The empty extension set. */
public final class ExtensionSetDefaults {
    private ExtensionSetDefaults() {}

    public static final ExtensionSet defaultInstance = DefaultRendererInstance.DEFAULT_INSTANCE;
}
