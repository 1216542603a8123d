/*
 * Bottom popup that asks for a group name: it sizes its content area to a height from the caller,
 * replaces the title when one is given, and hands the entered text to an OnAddClickListener on
 * confirm. The close icon dismisses without a callback. Confirming an empty field shows a short
 * toast and keeps the popup open.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

public class AddGroupDialog extends BaseBottomPopupView {

    @BindView(com.shuyu.waveview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImagePressedView ivClose;
    @BindView(com.shuyu.waveview.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.zenleno.libservice.R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.etGroup)
    EditText etGroup;
    private OnAddClickListener listener;
    /**
     * Written to the content area's layout params, so it is in pixels or a LayoutParams constant
     * such as WRAP_CONTENT.
     */
    private int height;
    private String title;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_group_add;
    }

    public AddGroupDialog(@NonNull Context context, int height, String title, OnAddClickListener listener) {
        super(context);
        this.listener = listener;
        this.height = height;
        this.title = title;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The cast assumes llContent sits inside a LinearLayout; the params have to be set back
        // for the new height to take effect.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llContent.getLayoutParams();
        params.height = height;
        llContent.setLayoutParams(params);
        // A null or empty title keeps whatever title text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }


    }

    @OnClick({R.id.iv_close, com.shuyu.waveview.R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case com.shuyu.waveview.R.id.tv_confirm:
                // Only zero length is rejected, so a name made of spaces passes and reaches the
                // listener untrimmed.
                if(TextUtils.isEmpty(etGroup.getEditableText().toString())){
                    ToastUtils.showShort("请输入分组名");
                    return;
                }
                if(listener!=null){
                    listener.onAdd(etGroup.getEditableText().toString());
                }
                // Dismisses even with no listener, in which case the entered name is dropped.
                dismiss();
                break;
        }
    }


    public interface OnAddClickListener{
        void onAdd(String name);
    }

}
