// Stand-in for Android-skin-support (skin.support): marker for the inflaters given to
// SkinCompatManager.addInflater.
package skin.support.app;

public interface SkinLayoutInflater {
}
