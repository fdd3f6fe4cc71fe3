package unnamed;

/** A traced span of work, closed when the work ends. */
public interface TraceSpan extends AutoCloseable {
    @Override
    void close();
}
