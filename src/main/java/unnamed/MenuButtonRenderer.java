package unnamed;

/** A button of a menu: its title and the command it runs. */
public class MenuButtonRenderer {
    public String title = "";
    public Command command;
    /** Bit 4 marks the icon set, 32768 the command, 1048576 the accessibility container. */
    public int bits;
    public IconInfo icon;
    public TextContainer accessibilityContainer;
    public TextRun accessibilityRun;
}
