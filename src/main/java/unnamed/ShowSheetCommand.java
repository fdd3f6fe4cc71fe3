package unnamed;

/** A command that opens a sheet of the element it carries (such as the share panel). */
public final class ShowSheetCommand extends blhw {
    public static final ShowSheetCommand DEFAULT_INSTANCE = new ShowSheetCommand(null);
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 193000820, DEFAULT_INSTANCE);
    public final ElementProto element;

    public ShowSheetCommand(ElementProto element) {
        this.element = element;
    }
}
