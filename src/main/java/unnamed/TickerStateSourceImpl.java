package unnamed;

/** A source of the ticker's state updates: their stream. */
public final class TickerStateSourceImpl implements TickerStateSource {
    public final Observable stateObservable;

    public TickerStateSourceImpl(Observable stateObservable) {
        this.stateObservable = stateObservable;
    }
}
