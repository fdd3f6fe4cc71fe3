package unnamed;

/** A page whose loading and refresh the host starts and stops. */
public interface ViewContract {
    void onStartLoading();

    void onStopLoading();

    void onRefreshRequested();
}
