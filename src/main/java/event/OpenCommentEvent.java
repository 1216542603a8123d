package event;

/**
 * Posted on the EventBus to open the comment box of the first comment list.
 */
public class OpenCommentEvent {
}
