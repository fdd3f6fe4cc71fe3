package unnamed;

/** Stand-in for the futures library's consumer of a result. */
public interface CallbackConsumer {
    void accept(Object result);
}
