package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an Rx observable: hands each value sent to its subscribers, and the last one to a new subscriber. */
public final class RxObservable {
    private final List<RxConsumer> subscribers = new ArrayList<>();
    private Object last;

    public void onNext(Object value) {
        last = value;
        for (RxConsumer subscriber : new ArrayList<>(subscribers)) subscriber.accept(value);
    }

    /** The values mapped by the function. */
    public RxObservable w(java.util.function.Function<Object, Object> function) {
        RxObservable out = new RxObservable();
        ai(value -> out.onNext(function.apply(value)), null);
        return out;
    }

    /** The first value only. */
    public RxObservable ab() {
        RxObservable out = new RxObservable();
        boolean[] taken = {false};
        ai(value -> {
            if (!taken[0]) {
                taken[0] = true;
                out.onNext(value);
            }
        }, null);
        return out;
    }

    /** The values on the scheduler: the stand-in hands them on at once. */
    public RxObservable s(Object scheduler) {
        return this;
    }

    /** Subscribes with a value consumer and an error handler. */
    public cjmb C(RxConsumer onNext, Object onError) {
        return ai(onNext, null);
    }

    /** Subscribes with a value consumer and an error consumer. */
    public cjmb ai(RxConsumer onNext, RxConsumer onError) {
        subscribers.add(onNext);
        if (last != null) onNext.accept(last);
        return new cjmb(() -> subscribers.remove(onNext));
    }
}
