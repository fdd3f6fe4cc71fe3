package unnamed;

/** A button of a menu: its title and the command it runs. */
public class MenuButtonRenderer {
    public String title = "";
    public Command command;
}
