package unnamed;

/** The extension that holds a menu. */
public final class MenuKey {
    public static final ExtensionDescriptor KEY = new ExtensionDescriptor(null, 450268354, Menu.DEFAULT_INSTANCE);

    private MenuKey() {}
}
