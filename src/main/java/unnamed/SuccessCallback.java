package unnamed;

/** Takes a future's result. */
public interface SuccessCallback {
    void accept(Object result);
}
