/*
 * Adds download states to the DownloadState it wraps; each add first replaces the states list with
 * a copy, then appends the state's number.
 */
package unnamed;

/** The builder of a DownloadState. */
public final class DownloadStateBuilder extends ProtoBuilder {
    public DownloadStateBuilder(DownloadState instance) {
        super(instance);
    }

    public DownloadStateBuilder addState(DownloadStateType state) {
        DownloadState message = (DownloadState) instance;
        message.ensureStatesMutable();
        message.states.addInt(state.value);
        return this;
    }
}
