package event;

/**
 * Posted on the EventBus when a kind of message should reload (3 official, 4 feedback).
 */
public class MsgRefreshEvent {
    private final int type;

    public MsgRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
