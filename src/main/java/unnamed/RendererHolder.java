package unnamed;

/**
 * One page as the browse controller holds it: its key and browse id, how far its load went, and
 * the loaded result. Flag 1 asks the page's fragment to load it.
 */
public class RendererHolder extends CommandHolder implements android.os.Parcelable {
    private final String key;
    private final String browseId;
    /** The page's endpoint extensions: the page endpoint with its browse id. */
    public ExtensionSet extensions;
    /** Browse parameters sent with the request, if any. */
    public String browseRequest;
    /** Whether the page replaces the one shown instead of going on the back stack. */
    public boolean replaceExisting;
    public Object navigationOptions;
    /** The error of the last load, if it failed. */
    public Object pendingError;
    public RequestContext requestContext = new RequestContext();
    public int flags;
    /** How the page is to be shown. */
    public Object displayHint;
    /** The request's extras: the reporter of its load. */
    public BrowseRequestExtras extras = new BrowseRequestExtras();
    /** The error of the last load and its message, if it failed. */
    public Object errorDetails;
    /** The request's reporter of how it ended. */
    public ErrorRecorderHolder request = new ErrorRecorderHolder();
    /** Whether the bottom bar opens the page. */
    public boolean isTopLevel;
    /** Whether the page keeps the toolbar's title empty. */
    public boolean keepTitle;
    /** Runs the commands the page opens. */
    public AccountProvider navigator;
    private boolean backgroundLoad;

    public RendererHolder(String key, String browseId) {
        this.key = key;
        this.browseId = browseId;
        this.extensions = DefaultRendererInstance.of(HomeExtensions.pageExtension, new PageEndpoint(browseId));
    }

    public final String getKey() {
        return key;
    }

    /** The page's id: its key. */
    public final String getId() {
        return key;
    }

    public final String getPageId() {
        return browseId;
    }

    public final String getBrowseId() {
        return browseId;
    }

    /** Opens the page the endpoint names. */
    public final void navigate(Endpoint endpoint) {
        if (navigator != null) navigator.navigate(endpoint, null);
    }

    public final boolean hasContent() {
        return renderer != null;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    public final boolean isBackgroundLoad() {
        return backgroundLoad;
    }

    public final void setBackgroundLoad(boolean backgroundLoad) {
        this.backgroundLoad = backgroundLoad;
    }

    public final RendererHolder copy() {
        RendererHolder copy = new RendererHolder(key, browseId);
        copy.state = state;
        copy.endpoint = endpoint;
        copy.extensions = extensions;
        copy.renderer = renderer;
        copy.browseRequest = browseRequest;
        copy.replaceExisting = replaceExisting;
        copy.navigationOptions = navigationOptions;
        copy.pendingError = pendingError;
        copy.requestContext = requestContext;
        copy.flags = flags;
        copy.backgroundLoad = backgroundLoad;
        copy.displayHint = displayHint;
        copy.extras = extras;
        copy.error = error;
        copy.errorDetails = errorDetails;
        copy.isTopLevel = isTopLevel;
        copy.keepTitle = keepTitle;
        copy.navigator = navigator;
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeString(browseId);
    }

    public static final Creator<RendererHolder> CREATOR = new Creator<RendererHolder>() {
        @Override
        public RendererHolder createFromParcel(android.os.Parcel parcel) {
            return new RendererHolder(parcel.readString(), parcel.readString());
        }

        @Override
        public RendererHolder[] newArray(int size) {
            return new RendererHolder[size];
        }
    };
}
