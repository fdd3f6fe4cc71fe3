package unnamed;

/** Hears the action bar's menu open or close. */
public interface MenuVisibilityCallback {
    void onMenuVisibilityChanged();
}
