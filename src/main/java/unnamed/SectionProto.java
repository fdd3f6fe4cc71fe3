package unnamed;

/** The kind of content an outer page's response holds: a shelf (153515154) or a continuation (58173949). */
public final class SectionProto {
    public static final SectionProto DEFAULT_INSTANCE = new SectionProto(0);
    public final int type;

    public SectionProto(int type) {
        this.type = type;
    }
}
