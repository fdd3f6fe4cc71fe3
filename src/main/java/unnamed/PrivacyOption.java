package unnamed;

/** A choice of a playlist setting spinner: its value, its label and its icon. */
public interface PrivacyOption {
    int getValue();

    int getLabel();

    IconType getIcon();
}
