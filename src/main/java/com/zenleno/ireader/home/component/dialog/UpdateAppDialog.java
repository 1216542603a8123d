/*
 * A bottom popup that shows an app-update title and description taken from a ConfigBean, with
 * close and update buttons. The config and listener are fixed at construction, and the texts are
 * filled in when the popup content is initialised. Tapping update passes the download URL to the
 * listener and relabels the button. The popup closes afterwards only when the config's
 * force-update value is zero.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.server.entity.ConfigBean;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import config.ImageConfig;

public class UpdateAppDialog extends BaseBottomPopupView {

    @BindView(com.shuyu.waveview.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shuyu.waveview.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    private UpdateListener listener;

    /**
     * May be null for display, but the update branch dereferences it, so it must be non-null
     * before the update button can be tapped.
     */
    private ConfigBean config;

    public UpdateAppDialog(@NonNull Context context,ConfigBean config, UpdateListener onUpdateClickListener) {
        super(context);
        this.config=config;
        this.listener = onUpdateClickListener;
    }

    /**
     * With a null config the title and content keep whatever the layout defines.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (config!=null){
            tvTitle.setText(config.getUpdate_title());
            tvContent.setText(config.getUpdate_info());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_app;
    }

    @OnClick({R.id.tv_close,R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // dismiss() sits inside the listener check, so with no listener the close button
                // leaves the popup open.
                if (listener != null) {
                    listener.onClose();
                    dismiss();
                }
                break;
            case R.id.tv_update:
                if (listener != null) {
                    // The URL is BASE_URL followed directly by app_url, with no separator added;
                    // app_url must supply any needed slash.
                    listener.onUpdate(ImageConfig.BASE_URL+config.getApp_url());
                    // The label stays changed for as long as the popup is showing, which matters
                    // when the update is forced.
                    tvUpdate.setText("\u66f4\u65b0\u4e2d");
                    // not a forced update: the dialog may close
                    if (config.getForce_update()==0){
                        dismiss();
                    }
                }
                break;
        }
    }

    public interface UpdateListener {
        /**
         * 关闭
         */
        void onClose();

        /**
         * 更新
         */
        void onUpdate(String url);
    }
}
