// Stand-in for Android-skin-support (skin.support): a plain ProgressBar whose background follows the skin.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SkinCompatProgressBar extends ProgressBar implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper backgroundHelper;

    public SkinCompatProgressBar(Context context) {
        this(context, null);
    }

    public SkinCompatProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SkinCompatProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike the library's progress bar, which re-skins its progress and indeterminate
        // drawables, this stub skins only the background.
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) backgroundHelper.onSetBackgroundResource(resId);
    }

    @Override
    public void applySkin() {
        if (backgroundHelper != null) backgroundHelper.applySkin();
    }
}
