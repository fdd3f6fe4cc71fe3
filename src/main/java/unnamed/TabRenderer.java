package unnamed;

/** A tab: its title and content. Bit 2 marks the content as set. */
public class TabRenderer extends blhw {
    public int bitField0;
    public String title = "";
    public TabContentRenderer content;
    /** The command that opens the tab's page, when bit 2 is set. */
    public Endpoint endpoint;
    /** Whether the tab is the one selected first. */
    public boolean selected;
}
