package event;

/**
 * Posted on the EventBus when the catalogue's order is switched (ascending or not).
 */
public class ChapterOrderEvent {
    private final boolean ascending;

    public ChapterOrderEvent(boolean ascending) {
        this.ascending = ascending;
    }

    public boolean isAscending() {
        return ascending;
    }
}
