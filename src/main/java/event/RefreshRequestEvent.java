package event;

/**
 * Posted on the EventBus after a message list was shown: the unread counts are asked for again
 * (the list's messages are read now).
 */
public class RefreshRequestEvent {
}
