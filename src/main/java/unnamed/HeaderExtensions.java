package unnamed;

/** The extensions of a page's header container. */
public final class HeaderExtensions {
    private HeaderExtensions() {}

    /** The onboarding header: its title. */
    public static final ExtensionDescriptor onboardingHeader = new ExtensionDescriptor(null, 371777145, "");
}
