package unnamed;

/** Shows snackbars. */
public final class SnackbarManager {
}
