package scroll;

/**
 * A page that can go back to its top (a tab tapped again).
 */
public interface Scrollable {
    void scrollToTop();
}
