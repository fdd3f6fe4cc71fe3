package unnamed;

/** Builds a message for the ErrorPresenter: its text, how long it shows (-1: until dismissed), and whether the user may dismiss it. */
public final class ErrorMessageBuilder {
    /** A built message. */
    public static final class Message {
        public CharSequence text;
        public int duration;
        public boolean dismissible;
        public boolean persistent;
    }

    private final Message message = new Message();

    public void setDuration(int duration) {
        message.duration = duration;
    }

    public void setDismissible() {
        message.dismissible = true;
    }

    public void setPersistent() {
        message.persistent = true;
    }

    public void setMessage(CharSequence text) {
        message.text = text;
    }

    public Message build() {
        return message;
    }
}
