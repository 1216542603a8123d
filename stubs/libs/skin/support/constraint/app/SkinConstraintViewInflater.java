// Stand-in for Android-skin-support (skin.support): the ConstraintLayout inflater; registered only.
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
