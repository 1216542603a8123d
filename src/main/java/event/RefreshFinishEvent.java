package event;

/**
 * Posted on the EventBus when a collections tab has loaded its list: the page ends its refresh.
 */
public class RefreshFinishEvent {
}
