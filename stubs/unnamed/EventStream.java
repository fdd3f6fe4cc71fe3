package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Stand-in for an Rx observable and its operators, under the name its callers use: a stream of
 * values over time; subscribing starts its source, which sends
 * values, an error or the end until the subscription is disposed. Values arrive on the thread that
 * sends them; a scheduler names where they are heard but does not move them.
 */
public final class EventStream {
    /** Starts sending to the listeners; the returned runnable stops it. */
    public interface Source {
        Runnable start(Consumer<Object> next, Consumer<Object> error, Runnable end);
    }

    private final Source source;

    public EventStream(Source source) {
        this.source = source;
    }

    /** One value, then the end. */
    public static EventStream just(Object value) {
        return new EventStream((next, error, end) -> {
            next.accept(value);
            end.run();
            return () -> {};
        });
    }

    /** Once each stream has sent a value, the combination of the latest ones, after each new value. */
    public static EventStream combineLatest(List streams, Function<Object, Object> combiner) {
        return new EventStream((next, error, end) -> {
            Object[] latest = new Object[streams.size()];
            boolean[] seen = new boolean[streams.size()];
            List<Runnable> stops = new ArrayList<>();
            for (int i = 0; i < streams.size(); i++) {
                int index = i;
                stops.add(((EventStream) streams.get(i)).source.start(value -> {
                    latest[index] = value;
                    seen[index] = true;
                    for (boolean s : seen) if (!s) return;
                    next.accept(combiner.apply(latest.clone()));
                }, error, () -> {}));
            }
            return () -> stops.forEach(Runnable::run);
        });
    }

    public EventStream map(Function<Object, Object> mapper) {
        return new EventStream((next, error, end) -> source.start(value -> next.accept(mapper.apply(value)), error, end));
    }

    /** The values of the stream each value maps to, one stream after another. */
    public EventStream concatMap(Function<Object, Object> mapper) {
        return new EventStream((next, error, end) -> {
            List<Runnable> stops = new ArrayList<>();
            stops.add(source.start(value -> stops.add(((EventStream) mapper.apply(value)).source.start(next, error, () -> {})), error, end));
            return () -> stops.forEach(Runnable::run);
        });
    }

    /** The values until the signal sends one; then the end. */
    public EventStream takeUntil(EventStream signal) {
        return new EventStream((next, error, end) -> {
            Runnable[] stop = new Runnable[1];
            Runnable stopSignal = signal.source.start(value -> {
                if (stop[0] != null) stop[0].run();
                end.run();
            }, error, () -> {});
            stop[0] = source.start(next, error, end);
            return () -> {
                stop[0].run();
                stopSignal.run();
            };
        });
    }

    public EventStream observeOn(ItemHandler scheduler) {
        return this;
    }

    /** The values that pass the test. */
    public EventStream filter(java.util.function.Predicate<Object> test) {
        return new EventStream((next, error, end) -> source.start(value -> {
            if (test.test(value)) next.accept(value);
        }, error, end));
    }

    /** Hears the values only. */
    public Disposable subscribe(Consumer<Object> next) {
        SubscriptionHandle handle = subscribe(next, error -> {}, () -> {});
        return new Disposable(() -> DisposableHelper.dispose(handle));
    }

    public SubscriptionHandle subscribe(Consumer<Object> next, Consumer<Object> error, Runnable end) {
        return new SubscriptionHandle(source.start(next, error, end));
    }
}
