package event;

/**
 * Posted on the EventBus when day or night mode changes.
 */
public class ThemeEvent {
    private boolean ignored;

    /** A receiver skips an ignored event (the me tab's theme listener asks). */
    public boolean isIgnored() {
        return ignored;
    }
}
