package unnamed;

/** Makes the page's blocks adapters. */
public final class BloxAdapterCreatorService {
}
