package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/** A stream of values: each subscriber hears the values sent after it subscribed, through the operators chained before. */
public final class Observable {
    /** Starts sending to a consumer; answers what stops it. */
    private final Function<Consumer<Object>, Runnable> source;

    public Observable(Function<Consumer<Object>, Runnable> source) {
        this.source = source;
    }

    public Observable filter(Predicate<Object> predicate) {
        return new Observable(consumer -> source.apply(value -> {
            if (predicate.test(value)) consumer.accept(value);
        }));
    }

    public Observable map(Function<Object, Object> mapper) {
        return new Observable(consumer -> source.apply(value -> consumer.accept(mapper.apply(value))));
    }

    public Observable ofType(Class<?> type) {
        return filter(type::isInstance);
    }

    public Observable observeOn(Executor executor) {
        return new Observable(consumer -> source.apply(value -> executor.execute(() -> consumer.accept(value))));
    }

    /** Subscribes; the reference holds what ends the subscription (see DisposableRefs). */
    public Disposable subscribe(Consumer<Object> consumer) {
        return new Disposable(source.apply(consumer));
    }

    /** Subscribes; a value that the consumer fails on goes to the error consumer. */
    public Disposable subscribe(Consumer<Object> consumer, Consumer<Throwable> onError) {
        return subscribe(value -> {
            try {
                consumer.accept(value);
            } catch (RuntimeException e) {
                onError.accept(e);
            }
        });
    }
}
