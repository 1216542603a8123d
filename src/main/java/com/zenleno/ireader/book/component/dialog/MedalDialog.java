/*
 * Full-screen popup that shows one medal: its name, its summary and an image chosen by whether the
 * medal has been earned. A close icon dismisses it. The medal is fixed at construction and read
 * when the popup content is initialised.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.Medal;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.ui.dialog.BaseFullScreenPopupView;

/**
 * @Describe 勋章对话框
 */
public class MedalDialog extends BaseFullScreenPopupView {

    @BindView(R.id.iv_medal)
    ImageView ivMedal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Medal medal;

    public MedalDialog(@NonNull Context context, Medal medal) {
        super(context);
        this.medal = medal;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_medal;
    }



    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvTitle.setText(medal.getName());
        tvInfo.setText(medal.getSummary());
        ViewGroup.LayoutParams params = ivMedal.getLayoutParams();
        // Image height is twelve thirteenths of the screen width minus 200 dp, in integer
        // arithmetic. On a 1080 px screen at density 3 this is (1080 - 600) * 12 / 13 = 443 px.
        params.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(200))*12/13;
        ivMedal.setLayoutParams(params);
        // An is_get value of 1 shows the active image; any other value shows the plain image.
        if (medal.getIs_get() == 1){
            MyGlideApp.with(getContext()).loadTransparent(medal.getActive_image()).into(ivMedal);
        }else {
            MyGlideApp.with(getContext()).loadTransparent(medal.getImage()).into(ivMedal);
        }
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        // Ids other than iv_close do nothing here.
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }
}
