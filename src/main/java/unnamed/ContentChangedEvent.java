package unnamed;

/** Tells the pages that the content they show changed (a like), and whether to reload. */
public final class ContentChangedEvent {
    public final boolean reload;
    public final Object source;

    public ContentChangedEvent(boolean reload, Object source) {
        this.reload = reload;
        this.source = source;
    }
}
