package event;

/**
 * Posted on the EventBus when the signed-in user or their details change.
 */
public class UserUpdateEvent {
}
