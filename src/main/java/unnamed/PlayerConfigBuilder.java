package unnamed;

/** Builds a player config from a copy of another. */
public final class PlayerConfigBuilder extends ProtoBuilder {
    PlayerConfigBuilder(PlayerConfig copy) {
        super(copy);
    }

    public void setEnabled(boolean enabled) {
        ((PlayerConfig) instance).enabled = enabled;
    }

    /** Adds the action; the list is copied first, as the one of the config copied from is shared. */
    public void addAction(ActionBuilder action) {
        PlayerConfig config = (PlayerConfig) instance;
        config.actions = new java.util.ArrayList<>(config.actions);
        config.actions.add((ActionMessage) action.build());
    }

    @Override
    public PlayerConfig build() {
        return (PlayerConfig) instance;
    }
}
