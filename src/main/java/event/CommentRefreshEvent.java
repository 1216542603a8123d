package event;

/**
 * Posted on the EventBus to reload a comment list; only the list whose index matches reloads.
 */
public class CommentRefreshEvent {
    private final int index;

    public CommentRefreshEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
