package unnamed;

/** Joins pull-to-refresh frames to their page presenters: the refresh holder factory, under the name the detail pages use. */
public final class RefreshAdapterFactory extends RefreshHolderFactory {
}
