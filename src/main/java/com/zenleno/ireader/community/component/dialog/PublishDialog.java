/*
 * Shows a bottom sheet that lets the user pick what to publish: an article, a blog or a tag. It
 * tells a PublishListener which one was picked and then closes. The cancel entry only closes the
 * sheet.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

public class PublishDialog extends BaseBottomPopupView {
    public PublishDialog(@NonNull Context context, PublishListener onPublishListener) {
        super(context);
        listener = onPublishListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }


    public interface PublishListener{
        void onTag();

        void onBlog();

        void onArticle();
    }

    /**
     * May be null; every branch then only dismisses.
     */
    private PublishListener listener;
    /**
     * Each choice calls the listener before dismiss, so the callback runs while the sheet is still
     * showing. Ids not listed fall through the switch with no effect.
     */
    @OnClick({R.id.tv_article, R.id.tv_blog, R.id.tv_tag, com.shuyu.waveview.R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_article:
                if (listener != null) {
                    listener.onArticle();
                }
                dismiss();
                break;
            case R.id.tv_blog:
                if (listener != null) {
                    listener.onBlog();
                }
                dismiss();
                break;
            case R.id.tv_tag:
                if (listener != null) {
                    listener.onTag();
                }
                dismiss();
                break;
            case com.shuyu.waveview.R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_publish;
    }
}
