package unnamed;

/** The page a toolbar menu presenter is bound to. */
public interface Page {
}
