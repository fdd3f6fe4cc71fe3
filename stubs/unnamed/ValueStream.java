package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** Stand-in for an Rx behavior subject: hands each value to its subscribers, and the latest one to a new subscriber. */
public class ValueStream {
    private final List<Consumer<Object>> subscribers = new ArrayList<>();
    private Object latest;
    private boolean hasValue;

    public void onNext(Object value) {
        latest = value;
        hasValue = true;
        for (Consumer<Object> subscriber : new ArrayList<>(subscribers)) subscriber.accept(value);
    }

    public Object latestOrDefault(Object defaultValue) {
        return hasValue ? latest : defaultValue;
    }

    public ValueStream filter(Predicate<Object> predicate) {
        ValueStream out = new ValueStream();
        subscribe(value -> {
            if (predicate.test(value)) out.onNext(value);
        }, null);
        return out;
    }

    public ValueStream distinctUntilChanged() {
        ValueStream out = new ValueStream();
        subscribe(value -> {
            if (!out.hasValue || !java.util.Objects.equals(out.latest, value)) out.onNext(value);
        }, null);
        return out;
    }

    /** The values on the scheduler's thread. */
    public ValueStream observeOn(TaskScheduler scheduler) {
        ValueStream out = new ValueStream();
        subscribe(value -> scheduler.execute(() -> out.onNext(value)), null);
        return out;
    }

    public SubscriptionHandle subscribe(Consumer<Object> onNext, Consumer<Throwable> onError) {
        subscribers.add(onNext);
        if (hasValue) onNext.accept(latest);
        return new SubscriptionHandle(() -> subscribers.remove(onNext));
    }
}
