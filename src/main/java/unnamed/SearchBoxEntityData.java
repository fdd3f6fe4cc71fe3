package unnamed;

/** The stored state of the ask page's box: its key and state number. */
public final class SearchBoxEntityData extends blhw {
    public static final SearchBoxEntityData DEFAULT_INSTANCE = new SearchBoxEntityData();
    public int bitField0;
    public String key = "";
    public int state;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SearchBoxEntityDataBuilder((SearchBoxEntityData) copy);
    }
}
