package unnamed;

/** Shows the sheet's toasts. */
public final class ToastUtil {
}
