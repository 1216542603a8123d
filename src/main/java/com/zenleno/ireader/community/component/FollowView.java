/*
 * Shows a follow button in one of three states chosen by setType: not followed, followed, or
 * mutual. Each state sets the label text, the icon, the label colour and the selected flag of the
 * content container. The followed and mutual states differ only in text and icon. Both pick
 * gray_999 for the label in night mode and gray_666 otherwise. The night-mode check is read from
 * ThemeManager when setType is called, so a later theme change shows only after setType runs
 * again.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseRxView;
import com.zenleno.libbase.widget.ModeImageView;

import theme.ThemeManager;

public class FollowView extends BaseRxView {
    @BindView(R.id.iv_icon)
    ModeImageView ivIcon;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * Values accepted by setType; any other value leaves every view unchanged.
     */
    public static final int TYPE_UNFOLLOW=0;
    public static final int TYPE_FOLLOWED=1;
    public static final int TYPE_MUTUAL=2;

    private int currentType=TYPE_UNFOLLOW;
    /**
     * Writes straight into the bound fields, so it can only be called once the layout views have
     * been bound.
     */
    public void setType(int type){
        if (type==TYPE_UNFOLLOW){
            tvState.setText("关注");
            ivIcon.setImageResource( R.mipmap.icon_follow_add);
            // The add icon is loaded with setImageResource and any colour filter is cleared, while
            // the other two states load their icons through setImg.
            ivIcon.clearColorFilter();
            tvState.setTextColor(getResources().getColor(R.color.white));
            // The container is unselected only in the unfollowed state; both followed states set
            // it selected.
            rlContent.setSelected(false);

        }else if (type==TYPE_FOLLOWED){
            tvState.setText("已关注");
            ivIcon.setImg( R.mipmap.icon_follow_rdy);
            if (ThemeManager.getInstance().isNightMode()) {
                tvState.setTextColor(getResources().getColor(R.color.gray_999));
            }else {
                tvState.setTextColor(getResources().getColor(R.color.gray_666));
            }
            rlContent.setSelected(true);

        }else if (type==TYPE_MUTUAL){
            tvState.setText("互相关注");
            ivIcon.setImg( R.mipmap.icon_follow_both);

            if (ThemeManager.getInstance().isNightMode()) {
                tvState.setTextColor(getResources().getColor(R.color.gray_999));
            }else {
                tvState.setTextColor(getResources().getColor(R.color.gray_666));
            }
            rlContent.setSelected(true);
        }
    }
    public FollowView(@NonNull Context context) {
        this(context,null);
    }

    public FollowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FollowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected int getLayoutId(){
        return R.layout.item_view_follow;
    }


    @Override
    protected void initView() {

    }

}
