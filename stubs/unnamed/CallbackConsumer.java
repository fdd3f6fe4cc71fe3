package unnamed;

/** Stand-in for the futures library's consumer of a result. */
public interface CallbackConsumer extends SuccessCallback {
}
