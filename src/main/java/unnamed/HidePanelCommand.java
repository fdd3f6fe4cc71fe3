package unnamed;

/** A command that closes the engagement panel it names, when that panel is open. */
public final class HidePanelCommand {
    public static final HidePanelCommand DEFAULT_INSTANCE = new HidePanelCommand();
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 67911836, DEFAULT_INSTANCE);
    public String panelId = "";
}
