package unnamed;

/** The watch response's metadata. */
public final class ResponseMetadataProvider {
}
