package unnamed;

/** Lists the picker's devices again as the cast session changes, while the picker is shown. */
public final class RouteListener implements MdxSessionListener {
    private final DevicePickerController controller;

    public RouteListener(DevicePickerController controller) {
        this.controller = controller;
        controller.sessionHandle.addListener(this);
    }

    @Override
    public void onSessionChanged(MdxSessionState state) {
        controller.refresh();
    }

    /** Stops listening. */
    public void reset() {
        controller.sessionHandle.removeListener(this);
    }
}
