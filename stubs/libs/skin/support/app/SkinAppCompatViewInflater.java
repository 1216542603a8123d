// Stand-in for Android-skin-support (skin.support): the AppCompat widgets' inflater; registered
// only (the skinned widgets re-read their resources themselves).
package skin.support.app;

public class SkinAppCompatViewInflater implements SkinLayoutInflater {
}
