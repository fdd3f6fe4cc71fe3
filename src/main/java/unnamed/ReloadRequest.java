package unnamed;

/** A request to reload a section of the library, in the view mode it is shown in. */
public final class ReloadRequest extends blhw {
    public static final ReloadRequest DEFAULT_INSTANCE = new ReloadRequest();
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 426475313, DEFAULT_INSTANCE);
    public int bitField;
    public String sectionId = "";
    public ReloadContext reloadContext;
    public String viewMode = "";

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ReloadRequestBuilder((ReloadRequest) copy);
    }
}
