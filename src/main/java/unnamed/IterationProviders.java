/*
 * Holds four providers, context, executor, formatter and tracker, in the same order as the
 * IterationHelper constructor's arguments.
 */
package unnamed;

/** What iterations of commands are made with. */
public final class IterationProviders {
    public final ValueProvider contextProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider formatterProvider;
    public final ValueProvider trackerProvider;

    public IterationProviders(ValueProvider contextProvider, ValueProvider executorProvider, ValueProvider formatterProvider, ValueProvider trackerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.formatterProvider = formatterProvider;
        this.trackerProvider = trackerProvider;
    }
}
