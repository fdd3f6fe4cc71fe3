package unnamed;

import java.util.Set;

/** Stand-in for the cast library's session state: its status (0 connecting, 1 connected, 2 none) and what the device answers. */
public class MdxSessionState {
    private final int status;
    private final Set<String> capabilities;

    public MdxSessionState(int status, Set<String> capabilities) {
        this.status = status;
        this.capabilities = capabilities;
    }

    public int getStatus() {
        return status;
    }

    public boolean hasCapability(String capability) {
        return capabilities.contains(capability);
    }
}
