package unnamed;

/** Gives the endpoint tag that commands run from a chat row carry. */
public interface TagProvider {
    Object getTagValue();
}
