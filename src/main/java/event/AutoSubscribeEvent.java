package event;

/**
 * Posted on the EventBus when the reader turns a book's auto-subscribe on or off.
 */
public class AutoSubscribeEvent {
    private final boolean autoSubscribe;

    public AutoSubscribeEvent(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    public boolean isAutoSubscribe() {
        return autoSubscribe;
    }
}
