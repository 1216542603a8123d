package event;

/**
 * Posted on the EventBus when a message list has loaded (or failed): the loading shown over the
 * message pages goes away.
 */
public class DismissLoadingEvent {
}
