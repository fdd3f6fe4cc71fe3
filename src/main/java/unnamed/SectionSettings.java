package unnamed;

/** How a page's sections are laid out. */
public final class SectionSettings {
    /** Whether sections span the full width on wide screens. */
    public boolean fullWidth;
}
