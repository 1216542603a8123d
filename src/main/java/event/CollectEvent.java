package event;

/**
 * Posted on the EventBus when the collections page is pulled to refresh: the type is the index
 * of the tab shown (0 posts, 1 columns, 2 book lists, 3 marks), whose list reloads.
 */
public class CollectEvent {
    private final int type;

    public CollectEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
