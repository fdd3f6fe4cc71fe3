package unnamed;

/** The light or dark look of the interface. */
public enum UserInterfaceTheme {
    USER_INTERFACE_THEME_LIGHT,
    USER_INTERFACE_THEME_DARK
}
