package mvp;

/**
 * What every screen of the older version's MVP screens is: the view its presenter talks to.
 */
public interface IView {
}
