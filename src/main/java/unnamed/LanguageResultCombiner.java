/*
 * Builds a LanguageSelectorRenderer from two futures: the offered label and code pairs, and the
 * chosen code.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;

/** The selector of the languages offered, with the chosen one selected. */
public final class LanguageResultCombiner implements Callable<Object> {
    private final ListenableFuture chosen;
    private final ListenableFuture offered;

    public LanguageResultCombiner(ListenableFuture chosen, ListenableFuture offered) {
        this.chosen = chosen;
        this.offered = offered;
    }

    @Override
    public Object call() throws Exception {
        // Each get() blocks until its future completes and rethrows a failure as
        // ExecutionException. Calling this before both futures finish stalls the calling thread.
        return new LanguageSelectorRenderer((List<String[]>) offered.get(), (String) chosen.get());
    }
}
