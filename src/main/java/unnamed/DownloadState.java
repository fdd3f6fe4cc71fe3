package unnamed;

/** The download state of an item: its id (a video's, case 1, or a playlist's, case 2) and its states. */
public final class DownloadState extends blhw {
    public static final DownloadState DEFAULT_INSTANCE = new DownloadState();
    public int idCase;
    public Object id;
    public IntList states = new IntList();

    public void ensureStatesMutable() {
        states = new IntList(states);
    }

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new DownloadStateBuilder((DownloadState) copy);
    }
}
