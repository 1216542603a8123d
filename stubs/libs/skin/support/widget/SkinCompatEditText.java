// Stand-in for Android-skin-support (skin.support): a plain AppCompatEditText whose background and text color follow the skin.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatEditText extends androidx.appcompat.widget.AppCompatEditText implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper backgroundHelper;
    private final SkinCompatTextHelper textHelper;

    public SkinCompatEditText(Context context) {
        this(context, null);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        textHelper = new SkinCompatTextHelper(this);
        // This stub's text helper reads only android:textColor, so the hint color, which the
        // library's helper also skins, is left as it is.
        textHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) backgroundHelper.onSetBackgroundResource(resId);
    }

    @Override
    public void applySkin() {
        if (backgroundHelper != null) backgroundHelper.applySkin();
        if (textHelper != null) textHelper.applySkin();
    }
}
