package unnamed;

/** A page that can show its content again, or hold it while a request runs. */
public interface RetryCallback {
    void refreshContent();

    void pauseContent();
}
