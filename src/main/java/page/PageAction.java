package page;

/**
 * A page with an action of its own to run when asked (a tab page hands the ask on to its page shown).
 */
public interface PageAction {
    void performPageAction();
}
