package unnamed;

/** Stand-in for an Rx consumer: takes each value, or the error. */
public interface RxConsumer {
    void accept(Object value);
}
