package unnamed;

/**
 * The model of the spelling-correction row: "Showing results for" with the corrected query (bits 1
 * and 2 of flags), and "Search instead for" with the query as typed (bits 8 and 0x10), each query
 * styled as a link that runs its search.
 */
public final class ShowingResultsModel {
    public int flags;
    public FormattedString resultsText;
    public FormattedString queryText;
    public TextStyle style;
    public FormattedString insteadText;
    public FormattedString insteadSuffix;
    public TextStyle insteadStyle;
    public Object visualElement;
}
