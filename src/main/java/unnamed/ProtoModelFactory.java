package unnamed;

/** Makes the models of the thumbnail strips that rows show. */
public final class ProtoModelFactory {
    public ThumbnailModel create(ThumbnailProto proto) {
        return new ThumbnailModel(proto.identifier, proto);
    }
}
