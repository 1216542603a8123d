package com.zenleno.ireader.community.component.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.PublishView;
import com.zenleno.libservice.ui.dialog.BaseCenterPopupView;

import butterknife.BindView;

/**
 * Shown while a post is being published; it turns to the success animation once it is.
 */
public class LoadingDialog extends BaseCenterPopupView {
    @BindView(R.id.viewPublish)
    PublishView viewPublish;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_publish_loading;
    }

    public void showSuccess() {
        viewPublish.playSuccessAnimation();
    }
}
