package unnamed;

/** Makes the home feed client of an elements tab. */
public final class HomeFeedClientFactory {
}
