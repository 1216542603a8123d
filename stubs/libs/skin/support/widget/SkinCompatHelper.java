// Stand-in for Android-skin-support (skin.support): shared base of the helpers that re-read a
// view's resources for the current skin.
package skin.support.widget;

public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    public abstract void applySkin();
}
