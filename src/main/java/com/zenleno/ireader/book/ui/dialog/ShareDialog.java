/*
 * Shows a bottom popup with four share targets and a cancel button. A click on a target closes the
 * popup and then reports a numeric type and a display label to the callback given at construction,
 * while cancel only closes it. Views are bound in addInnerContent after the layout from
 * getImplLayoutId has been inflated.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.ireader.R;

public class ShareDialog extends BottomPopupView {

    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_moment)
    TextView tvMoment;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    /**
     * May be null, in which case clicks still dismiss the popup but report nothing.
     */
    private ShareCallback listener;

    public ShareDialog(@NonNull Context context, ShareCallback callback) {
        super(context);
        this.listener=callback;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();

        // Must follow super.addInnerContent(), which inflates the layout whose views are bound
        // here.
        ButterKnife.bind(this);


    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();


    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @OnClick({R.id.tv_wechat, R.id.tv_moment, R.id.tv_qq, R.id.tv_weibo, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Type codes 1 to 4 follow the order in which the four share IDs are tested below. dismiss
        // runs before the callback, so the popup is already closing when the caller acts.
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }else if (id==R.id.tv_wechat){
            dismiss();
            if (listener!=null){
                listener.onShareSelected(1,"微信");
            }
        }else if (id==R.id.tv_moment){
            dismiss();
            if (listener!=null){
                listener.onShareSelected(2,"朋友圈");
            }
        }else if (id==R.id.tv_qq){
            dismiss();
            if (listener!=null){
                listener.onShareSelected(3,"QQ");
            }
        }else if (id==R.id.tv_weibo){
            dismiss();
            if (listener!=null){
                listener.onShareSelected(4,"微博");
            }
        }

    }



    public interface ShareCallback{
        void onShareSelected(int type,String name);
    }
}
