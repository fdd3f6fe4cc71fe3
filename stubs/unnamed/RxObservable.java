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

    /** Subscribes with a value consumer and an error consumer. */
    public cjmb ai(RxConsumer onNext, RxConsumer onError) {
        subscribers.add(onNext);
        if (last != null) onNext.accept(last);
        return new cjmb(() -> subscribers.remove(onNext));
    }
}
