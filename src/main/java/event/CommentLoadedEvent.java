package event;

/**
 * Posted on the EventBus when a comment list has loaded a page (or failed to).
 */
public class CommentLoadedEvent {
}
