package unnamed;

/** Builds the options of an endpoint call. */
public interface CallOptionsBuilder {
    CallOptions build();
}
