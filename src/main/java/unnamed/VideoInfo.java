package unnamed;

/** The endpoint of a song about to play: its title, author and response entries. */
public final class VideoInfo {
    private final String title;
    private final String author;
    private final ResponseEntry[] entries;

    public VideoInfo(String title, String author, ResponseEntry[] entries) {
        this.title = title;
        this.author = author;
        this.entries = entries;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public ResponseEntry[] getEntries() {
        return entries;
    }
}
