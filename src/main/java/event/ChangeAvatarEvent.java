package event;

/**
 * Asks the avatar page to open the picture picker, as a tap on the avatar does.
 */
public class ChangeAvatarEvent {
}
