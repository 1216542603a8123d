package event;

/**
 * Posted on the EventBus when day or night mode changes.
 */
public class ThemeEvent {
}
