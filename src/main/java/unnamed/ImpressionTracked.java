package unnamed;

/** A screen part whose showing is logged as an impression while it is started. */
public interface ImpressionTracked {
}
