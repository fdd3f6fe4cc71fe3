package unnamed;

/** A command that reloads a library section: bit 1 marks its section id as set, bit 2 its reload context. */
public final class ReloadEndpoint {
    public static final ReloadEndpoint DEFAULT_INSTANCE = new ReloadEndpoint();
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 426475312, DEFAULT_INSTANCE);
    public int bitField;
    public String sectionId = "";
    public ReloadContext reloadContext;
}
