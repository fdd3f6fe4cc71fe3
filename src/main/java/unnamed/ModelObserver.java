package unnamed;

/** Hands each header model to its treatment. */
public final class ModelObserver implements RxConsumer {
    private final AppBarTreatment treatment;

    public ModelObserver(AppBarTreatment treatment) {
        this.treatment = treatment;
    }

    @Override
    public void accept(Object model) {
        treatment.onModelChanged((HeaderBinding) model);
    }
}
