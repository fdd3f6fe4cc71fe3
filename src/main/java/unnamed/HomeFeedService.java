package unnamed;

/** Refreshes the home feed of an elements tab. */
public interface HomeFeedService {
    void refresh(blgb request);
}
