package unnamed;

/** The extension of a renderer container that holds an account's row. */
public final class AccountItemRendererProto {
    private AccountItemRendererProto() {}

    public static final ExtensionDescriptor accountItemRenderer = new ExtensionDescriptor(null, 62381864, AccountItemRenderer.DEFAULT_INSTANCE);
}
