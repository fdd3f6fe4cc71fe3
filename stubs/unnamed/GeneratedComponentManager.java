package unnamed;

/** Stand-in for the dependency library's maker of an owner's component. */
public interface GeneratedComponentManager {
    GeneratedComponent createGeneratedComponent();
}
