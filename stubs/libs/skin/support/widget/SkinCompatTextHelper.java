// Stand-in for Android-skin-support (skin.support): remembers a TextView's android:textColor
// resource and sets it again for the current skin in applySkin().
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatTextHelper extends SkinCompatHelper {
    private final TextView view;
    private int textColorResId = INVALID_ID;

    public SkinCompatTextHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Only the view's own android:textColor is read; a color that comes from a textAppearance
        // is not, unlike the library's helper.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor}, defStyleAttr, 0);
        try {
            textColorResId = a.getResourceId(0, INVALID_ID);
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetTextColorResource(int resId) {
        textColorResId = resId;
        applySkin();
    }

    @Override
    public void applySkin() {
        if (textColorResId == INVALID_ID) return;
        try {
            view.setTextColor(SkinCompatResources.getColorStateList(view.getContext(), textColorResId));
        } catch (Exception ignored) {
        }
    }
}
