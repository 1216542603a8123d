/*
 * Sets a view's opacity from its enabled and pressed state. The view is held only weakly, so once
 * it is cleared the methods that write alpha do nothing. Callers report changes through
 * setEnabledWithAlpha and updatePressAlpha. These pick one of three alpha levels and write it with
 * setAlpha, and two flags decide whether the disabled and pressed levels are used at all.
 */
package alpha;

import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIResHelper;

import java.lang.ref.WeakReference;

/**
 * 通过代理的方式管理view的alpha变化
 */

public class ViewAlphaController {
    private WeakReference<View> viewRef;
    private boolean changeAlphaWhenPress = true;
    private boolean changeAlphaWhenDisable = true;
    private float normalAlpha = 1.f;
    private float pressedAlpha = 0.5f;
    private float disabledAlpha = 0.5f;

    /**
     * Reads the pressed and disabled levels from theme attributes of the target's context,
     * replacing the 0.5 field defaults; the normal level stays 1.
     */
    public ViewAlphaController(@NonNull View target) {
        viewRef = new WeakReference<>(target);
        pressedAlpha = QMUIResHelper.getAttrFloatValue(target.getContext(), R.attr.qmui_alpha_pressed);
        disabledAlpha = QMUIResHelper.getAttrFloatValue(target.getContext(), R.attr.qmui_alpha_disabled);
    }

    public ViewAlphaController(@NonNull View target, float pressedAlpha, float disabledAlpha) {
        viewRef = new WeakReference<>(target);
        this.pressedAlpha = pressedAlpha;
        this.disabledAlpha = disabledAlpha;
    }

    /**
     * With changeAlphaWhenDisable cleared, a disabled target still gets normalAlpha; isEnabled
     * then affects only the enabled state.
     */
    public void setEnabledWithAlpha(View view, boolean isEnabled) {
        View targetView = viewRef.get();
        if (targetView == null) {
            return;
        }
        float alpha;
        if (changeAlphaWhenDisable) {
            alpha = isEnabled ? normalAlpha : disabledAlpha;
        } else {
            alpha = normalAlpha;
        }
        // 避免重复调用 setEnabled
        if (view != targetView && targetView.isEnabled() != isEnabled) {
            targetView.setEnabled(isEnabled);
        }
        targetView.setAlpha(alpha);
    }

    /**
     * Reads state from activedView but writes to the target; a disabled activedView with
     * changeAlphaWhenDisable off leaves the target's alpha untouched.
     */
    public void updatePressAlpha(View activedView, boolean isActived) {
        View targetView = viewRef.get();
        if (targetView == null) {
            return;
        }
        if (activedView.isEnabled()) {
            float alpha;
            if (changeAlphaWhenPress && isActived && activedView.isClickable()) {
                alpha = pressedAlpha;
            } else {
                alpha = normalAlpha;
            }
            targetView.setAlpha(alpha);
        } else if (changeAlphaWhenDisable) {
            targetView.setAlpha(disabledAlpha);
        }
    }

    /**
     * Applies the new flag at once by passing the target as the caller, so only its alpha is
     * rewritten and setEnabled is skipped.
     */
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
        View targetView = viewRef.get();
        if (targetView != null) {
            setEnabledWithAlpha(targetView, targetView.isEnabled());
        }
    }

    /**
     * Takes effect only on the next updatePressAlpha call.
     */
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }

}
