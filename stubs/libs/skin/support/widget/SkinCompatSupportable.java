// Stand-in for Android-skin-support (skin.support): a view or screen that re-reads its skinned
// resources when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
