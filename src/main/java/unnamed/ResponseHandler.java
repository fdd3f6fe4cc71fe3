package unnamed;

/** Hands the header model of each state of a page to the subscribers of the page's scope. */
public final class ResponseHandler {
    private final RxObservable models = new RxObservable();

    /** Hands the page's header data to the subscribers. */
    public void handle(Object model) {
        if (model instanceof HeaderBinding) emit((HeaderBinding) model);
    }

    /** Sends the header model of the page's new state. */
    public void emit(HeaderBinding model) {
        models.onNext(model);
    }

    /** The models, for subscriptions that end with the scope. */
    public ScopedResponses scopedTo(SubscriptionScope scope) {
        return new ScopedResponses(models, scope);
    }

    /** The models of a page, seen within a scope. */
    public static final class ScopedResponses {
        private final RxObservable models;
        private final SubscriptionScope scope;

        ScopedResponses(RxObservable models, SubscriptionScope scope) {
            this.models = models;
            this.scope = scope;
        }

        public Disposable subscribe(RxConsumer onModel, RxConsumer onError) {
            cjmb subscription = models.ai(onModel, onError);
            Disposable disposable = new Disposable(() -> cklo.f(subscription));
            scope.add(disposable);
            return disposable;
        }
    }

    // Rows: a sort or filter menu follows the page's models, mapped, until it disposes its handle.

    /** The models, seen on the scope's thread (the stand-in hands them on at once). */
    public Stream observeOn(SubscriptionScope scope) {
        return observe();
    }

    public Stream observe() {
        return new Stream(value -> value);
    }

    /** The page's models, each mapped; models mapped to null are left out. */
    public final class Stream {
        private final java.util.function.Function<Object, Object> mapper;

        Stream(java.util.function.Function<Object, Object> mapper) {
            this.mapper = mapper;
        }

        public Stream map(java.util.function.Function<Object, Object> next) {
            return new Stream(value -> {
                Object mapped = mapper.apply(value);
                return mapped == null ? null : next.apply(mapped);
            });
        }

        /** The mapped models, each left out when it equals the one before. */
        public Stream distinctUntilChanged() {
            Object[] last = {null};
            return new Stream(value -> {
                Object mapped = mapper.apply(value);
                if (mapped == null || mapped.equals(last[0])) return null;
                last[0] = mapped;
                return mapped;
            });
        }

        public SubscriptionHandle subscribe(java.util.function.Consumer<Object> onNext, java.util.function.Consumer<Throwable> onError) {
            cjmb subscription = models.ai(value -> {
                Object mapped = mapper.apply(value);
                if (mapped != null) onNext.accept(mapped);
            }, error -> onError.accept((Throwable) error));
            return new SubscriptionHandle(() -> cklo.f(subscription));
        }
    }
}
