package unnamed;

/** Base of the row presenters whose views are logged by their tracking params. */
public abstract class BaseItemViewHolder implements BindableItem {
    /** The tracking params of the model, logged with the row. */
    protected abstract byte[] getLogData(Object data);
}
