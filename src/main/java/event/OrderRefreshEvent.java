package event;

/**
 * Posted on the EventBus when an order list has loaded (or failed): my orders' refresh stops.
 */
public class OrderRefreshEvent {
}
