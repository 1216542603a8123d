// Stand-in for Android-skin-support (skin.support): remembers a view's background resource (from
// android:background or setBackgroundResource) and sets it again for the current skin in
// applySkin(), keeping the view's padding.
package skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper extends SkinCompatHelper {
    private final View view;
    private int backgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        try {
            backgroundResId = a.getResourceId(0, INVALID_ID);
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
        applySkin();
    }

    @Override
    public void applySkin() {
        if (backgroundResId == INVALID_ID) return;
        String type;
        try {
            type = view.getResources().getResourceTypeName(backgroundResId);
        } catch (Exception e) {
            return;
        }
        int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
        if ("color".equals(type)) {
            Drawable current = view.getBackground();
            int color = SkinCompatResources.getColor(view.getContext(), backgroundResId);
            if (current instanceof android.graphics.drawable.ColorDrawable) {
                ((android.graphics.drawable.ColorDrawable) current.mutate()).setColor(color);
            } else {
                view.setBackgroundColor(color);
            }
        } else {
            Drawable drawable = SkinCompatResources.getDrawable(view.getContext(), backgroundResId);
            if (drawable != null) view.setBackground(drawable);
        }
        view.setPadding(l, t, r, b);
    }
}
