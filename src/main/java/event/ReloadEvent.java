package event;

/**
 * The reader closed: screens showing reading progress (shelf, detail) load it again.
 */
public class ReloadEvent {
}
