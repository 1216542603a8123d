package event;

/**
 * A book was put on the shelf (the detail screen of that book shows it as added).
 */
public class BookShelfEvent {
    private final int novelId;

    public BookShelfEvent(int novelId) {
        this.novelId = novelId;
    }

    public int getNovelId() {
        return novelId;
    }
}
