/*
 * Shows a centred pop-up with a ThumbView and closes itself 700 milliseconds after its content is
 * initialised.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.ThumbView;
import com.zenleno.libservice.ui.dialog.BaseCenterPopupView;

public class ThumbDialog extends BaseCenterPopupView {

    public ThumbDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The timer starts when the content is initialised, not when the dialog is constructed,
        // and it runs on this view's message queue.
        postDelayed(this::dismissSelf,700L);
    }

    private void dismissSelf(){
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_thumb;
    }

    /**
     * Filled by the binding class from id viewThumb.
     */
    @BindView(R.id.viewThumb)
    ThumbView thumbView;
}
