package event;

/**
 * Asks the shelf to reload its list from the first page.
 */
public class ShellRefreshEvent {
}
