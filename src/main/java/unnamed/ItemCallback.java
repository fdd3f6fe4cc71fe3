package unnamed;

/** Hears how loading a list's items ended: the items, or the error. */
public interface ItemCallback {
    void onSuccess(Object request, Object items);

    void onError(Object request, Exception error);
}
