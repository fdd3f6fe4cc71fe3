package unnamed;

/** The model of the row that says a search found nothing: its text (bit 1 of flags) and tracking params. */
public final class NoResultsModel {
    public int flags;
    public FormattedString text;
    public Object visualElement;

    public NoResultsModel(FormattedString text, Object visualElement) {
        this.text = text;
        this.flags = 1;
        this.visualElement = visualElement;
    }
}
