package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Logs the visual elements that a page shows and the user's interactions with them. */
public class InteractionLogger {
    /** The page's root element, set when the page's response arrives. */
    public FallbackVisualElement rootElement;
    /** The logger of what no page logs. */
    public static final InteractionLogger DEFAULT = new InteractionLogger();
    /** What was logged, in order: "visible", "impression" or "interaction" with its element. */
    public final List<String> events = new ArrayList<>();

    /** Logs that the element shows. */
    public void addVisualElement(FallbackVisualElement element, Object parent) {
        logVisibility(element);
    }

    public void setVisualElement(FallbackVisualElement element) {
        rootElement = element;
    }

    public void setRootVisualElement(FallbackVisualElement element) {
        rootElement = element;
    }

    public void logVisibility(FallbackVisualElement element) {
        events.add("visible " + element);
    }

    /** Logs that the element of the type was shown, for the entity. */
    public void logImpression(Object element, VisualElementType type, Object entity) {
        events.add("impression " + element + " " + type);
    }

    public void logImpression(FallbackVisualElement element, Object extra) {
        events.add("impression " + element);
    }

    public void logElement(FallbackVisualElement element) {
        events.add("element " + element);
    }

    public void logInteraction(Object gesture, FallbackVisualElement element, Object extra) {
        events.add("interaction " + element);
    }

    public void logVisualElement(FallbackVisualElement element, Object extra) {
        events.add("visual " + element);
    }

    public void attachChild(FallbackVisualElement child, FallbackVisualElement parent) {
        events.add("child " + child + " of " + parent);
    }

    /** The page that elements logged by reference belong to, once it is shown. */
    public ElementTree elementTree;

    public ElementTree getRootElement() {
        return elementTree;
    }

    public void registerElement(ElementRef element) {
        events.add("element " + element);
    }

    public void addRootElement(ElementRef element) {
        events.add("root " + element);
    }

    public void addChildElement(ElementRef element, ElementRef parent) {
        events.add("child " + element + " of " + parent);
    }

    public void logVisible(ElementRef element, Object extra) {
        events.add("visible " + element);
    }

    public void updateElement(ElementRef element, Object data) {
        events.add("update " + element);
    }

    public void logVisual(FallbackVisualElement element) {
        events.add("visual " + element);
    }

    public void logGesture(GestureType gesture, FallbackVisualElement element, Object extra) {
        events.add("interaction " + element);
    }

    public void logGesture(InteractionGestureType gesture, ElementRef element, Object extra) {
        events.add("interaction " + element);
    }

    /** The logging session; the app logs in one. */
    public InteractionSession session = new InteractionSession();

    public InteractionSession getSession() {
        return session;
    }

    public void attachElement(LoggedElement element) {
        events.add("attach " + element.element);
    }

    public void logInteractionData(LoggedElement element, Object data) {
        events.add("data " + element.element);
    }

    public void logGesture(Object gesture, LoggedElement element, Object data) {
        events.add("gesture " + gesture + " " + element.element);
    }


    /** The id of the logging session, which the links of texts carry. */
    public String getSessionId() {
        return Integer.toHexString(System.identityHashCode(this));
    }


    public void log(Object element, Object trackingParams, Object extra) {
        events.add("visual " + element);
    }

    public void attachPage(Object page, Object trackingParams, Object extra) {
        events.add("page " + page);
    }

    public void onDialogClosed() {
        events.add("dialog closed");
    }

    /** The screen being logged. */
    public String clientScreenId = "";

    public void startScreen(VisualElementType screen, Object command, Object extra) {
        clientScreenId = String.valueOf(screen);
        events.add("screen " + screen);
    }

    public String getClientScreenId() {
        return clientScreenId;
    }

    /** Sends the events logged so far. */
    public void flushPending() {
    }
}
