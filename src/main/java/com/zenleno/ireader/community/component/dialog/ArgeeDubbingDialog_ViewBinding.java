/*
 * Binds an ArgeeDubbingDialog to its start button, agreement checkbox and close button. The
 * constructor looks up each view under the source view and unbind sets the three fields back to
 * null. This binding adds no listeners, because the dialog sets its own.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ArgeeDubbingDialog_ViewBinding implements Unbinder {
    private ArgeeDubbingDialog target;

    @UiThread
    public ArgeeDubbingDialog_ViewBinding(ArgeeDubbingDialog target) {
        // The dialog itself serves as the root to search, for when it holds its own views.
        this(target, target);
    }

    @UiThread
    public ArgeeDubbingDialog_ViewBinding(ArgeeDubbingDialog target, View source) {
        this.target = target;

        target.mDubbingBtn = Utils.findRequiredViewAsType(source, R.id.begin_dubbing_btn, "field 'mDubbingBtn'", Button.class);
        target.mAgreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'mAgreeCb'", CheckBox.class);
        target.mCloseIbtn = Utils.findRequiredViewAsType(source, R.id.dubbing_close_ibtn, "field 'mCloseIbtn'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArgeeDubbingDialog target = this.target;
        // Clearing works only once, because the target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDubbingBtn = null;
        target.mAgreeCb = null;
        target.mCloseIbtn = null;
    }
}
