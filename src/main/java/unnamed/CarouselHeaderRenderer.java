package unnamed;

/** The server's header of a carousel: a strapline over the title, and chips to filter it. */
public final class CarouselHeaderRenderer {
    public FormattedString strapline;
    public FormattedString title;
    public DefaultRendererInstance chipCloud;
}
