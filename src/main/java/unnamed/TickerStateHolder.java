package unnamed;

/** The ticker's state: the stream of its updates, from its source where the flag enables one. */
public class TickerStateHolder {
    public final ExperimentFlags config;
    public final Observable defaultStateObservable;
    private final TickerStateSource stateSource;

    public TickerStateHolder(ExperimentFlags config, Observable defaultStateObservable, TickerStateSource stateSource) {
        this.config = config;
        this.defaultStateObservable = defaultStateObservable;
        this.stateSource = stateSource;
    }

    public TickerStateSource getStateSource() {
        return stateSource;
    }
}
