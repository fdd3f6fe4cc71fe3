package unnamed;

/** A cast session: its state (0 connecting, 1 playing) and the device it plays on. */
public class MdxSession {
    /** A cast device. */
    public static final class Device {
        public final String screenName;

        public Device(String screenName) {
            this.screenName = screenName;
        }
    }

    public int state;
    public final Device device;

    public MdxSession(Device device, int state) {
        this.device = device;
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public Device getDevice() {
        return device;
    }
}
