package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/** Stand-in for an Rx stream of a page's responses: hands each response sent to the subscribers. */
public class ResponseHandler {
    private final List<Consumer<Object>> subscribers = new ArrayList<>();

    public void send(Object response) {
        for (Consumer<Object> subscriber : new ArrayList<>(subscribers)) subscriber.accept(response);
    }

    public Stream observe() {
        return new Stream(value -> value);
    }

    /** The responses, each mapped; values mapped to null are left out. */
    public final class Stream {
        private final Function<Object, Object> mapper;

        Stream(Function<Object, Object> mapper) {
            this.mapper = mapper;
        }

        public Stream map(Function<Object, Object> next) {
            return new Stream(value -> {
                Object mapped = mapper.apply(value);
                return mapped == null ? null : next.apply(mapped);
            });
        }

        public SubscriptionHandle subscribe(Consumer<Object> onNext, Consumer<Throwable> onError) {
            Consumer<Object> subscriber = value -> {
                try {
                    Object mapped = mapper.apply(value);
                    if (mapped != null) onNext.accept(mapped);
                } catch (RuntimeException e) {
                    onError.accept(e);
                }
            };
            subscribers.add(subscriber);
            return new SubscriptionHandle(() -> subscribers.remove(subscriber));
        }
    }
}
