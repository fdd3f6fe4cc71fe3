package unnamed;

/** The result of one page load. */
public interface LoadResult {
}
