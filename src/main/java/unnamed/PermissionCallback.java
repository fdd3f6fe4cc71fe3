package unnamed;

/** Hears that the permission dialog is gone. */
public interface PermissionCallback {
    void onDismissed();
}
