package unnamed;

/** The server's genre: its title, and tracking params (bit 0x20 of bitField0 marks them set). */
public final class GenreRendererProto {
    public int bitField0;
    public FormattedString title;
    public String trackingParams;
}
