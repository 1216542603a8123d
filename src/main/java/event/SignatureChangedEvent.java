package event;

/**
 * Posted on the EventBus when the user's signature was changed (the signature screen; the info
 * screen shows the new one).
 */
public class SignatureChangedEvent {
    private final String sign;

    public SignatureChangedEvent(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }
}
