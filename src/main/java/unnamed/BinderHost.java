package unnamed;

/** The page that texts are bound on: it gives the context their interactions are logged in. */
public interface BinderHost {
    Object getLoggingContext();
}
