package unnamed;

/** Stand-in for the dependency library's generated component. */
public interface GeneratedComponent {
}
