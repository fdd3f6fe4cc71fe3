package unnamed;

/** What the connected device plays: its title, subtitle, thumbnail and the command that opens it. */
public final class DeviceInfoItem {
    public String title;
    public String subtitle;
    public Object thumbnail;
    public Object target;

    public DeviceInfoItem() {
    }

    public DeviceInfoItem(DeviceInfoItem other) {
        this.title = other.title;
        this.subtitle = other.subtitle;
        this.thumbnail = other.thumbnail;
        this.target = other.target;
    }
}
