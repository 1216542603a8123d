package event;

/**
 * Posted on the EventBus when my orders are pulled to refresh: the tab at this index reloads.
 */
public class OrderStatusEvent {
    private final int index;

    public OrderStatusEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
