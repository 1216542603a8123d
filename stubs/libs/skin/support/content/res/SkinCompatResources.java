// Stand-in for Android-skin-support (skin.support): resolves a resource for the current skin.
// With a skin named N loaded (built-in strategy), resource "x" is replaced by "x_N" of the same
// type when the app has one; otherwise "x" itself is used.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public final class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();
    private String skinName = "";

    private SkinCompatResources() {
    }

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String name) {
        skinName = name == null ? "" : name;
    }

    /** The skin's counterpart of resId, or resId itself. */
    public int getTargetResId(Context context, int resId) {
        if (resId == 0 || TextUtils.isEmpty(skinName)) return resId;
        try {
            Resources res = context.getResources();
            String name = res.getResourceEntryName(resId);
            String type = res.getResourceTypeName(resId);
            String pkg = res.getResourcePackageName(resId);
            int target = res.getIdentifier(name + "_" + skinName, type, pkg);
            return target != 0 ? target : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, INSTANCE.getTargetResId(context, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, INSTANCE.getTargetResId(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, INSTANCE.getTargetResId(context, resId));
    }
}
