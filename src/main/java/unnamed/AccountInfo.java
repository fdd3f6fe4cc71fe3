package unnamed;

/** What the server says of an account: whether it may upload music, its id, and the page it acts for, when it has one. */
public final class AccountInfo {
    public boolean uploadsEnabled;
    /** The account's country code. */
    public String code = "";
    public String id;
    public String pageId;

    public boolean hasPageId() {
        return pageId != null;
    }

    public String getPageId() {
        return pageId;
    }
}
