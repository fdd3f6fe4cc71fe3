package unnamed;

/** How a page's sections are laid out. */
public final class SectionSettings {
}
