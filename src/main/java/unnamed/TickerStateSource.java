package unnamed;

/** A source of the ticker's state updates. */
public interface TickerStateSource {
}
