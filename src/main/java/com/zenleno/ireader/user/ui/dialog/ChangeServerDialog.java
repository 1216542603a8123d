/*
 * Lets the user switch the app between two API servers. When the dialog appears, it labels the
 * server that the stored base URL points at. Either button stores its own URL and then restarts
 * the app.
 */
package com.zenleno.ireader.user.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libbase.utils.SystemUtil;
import com.zenleno.libservice.manager.PreferManager;
import com.zenleno.libservice.ui.dialog.BaseCenterPopupView;

public class ChangeServerDialog extends BaseCenterPopupView {

    @BindView(R.id.test_btn)
    Button testBtn;
    @BindView(R.id.online_btn)
    Button onlineBtn;
    @BindView(R.id.tv_now)
    TextView tvNow;

    public ChangeServerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // The label is chosen by substring. A stored base URL containing "android-api", as the
        // online button's URL does, reads as the production server. Every other value, including
        // the test URL, reads as the test server.
        if (PreferManager.getInstance().getBaseUrl().contains("android-api")) {
            tvNow.setText("当前服务器：正式服");
        }else {
            tvNow.setText("当前服务器：测试服");
        }
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_server;
    }


    @OnClick({R.id.online_btn, R.id.test_btn})
    public void onClick(View view) {
        // Each branch stores the URL first and only then restarts. A view id that matches neither
        // case does nothing.
        switch (view.getId()) {
            case R.id.test_btn:
                PreferManager.getInstance().setBaseUrl("https://all-api-test.novel.example/api/");
                SystemUtil.restartApp();
                break;
            case R.id.online_btn:
                PreferManager.getInstance().setBaseUrl("https://android-api.novel.example/api/");
                SystemUtil.restartApp();
                break;
        }
    }
}
