package event;

/**
 * Reading aloud is to stop (the listen notification or another player asked).
 */
public class ListenStopEvent {
}
