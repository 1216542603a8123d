/*
 * Declares two setters that switch alpha changes for the disabled and pressed states on or off.
 */
package alpha;

public interface AlphaConfigurable {
    void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable);

    void setChangeAlphaWhenPress(boolean changeAlphaWhenPress);
}
