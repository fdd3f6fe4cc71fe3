package unnamed;

/** Hands each model a page emits to its subscribers. */
public final class ModelSubject {
    public final RxObservable models = new RxObservable();

    public void emit(Object model) {
        models.onNext(model);
    }
}
