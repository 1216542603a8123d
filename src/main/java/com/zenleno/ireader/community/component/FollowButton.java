/*
 * A follow toggle that wraps one TextView from item_button_follow. setFollow switches its text,
 * selected state and text colour: a night-mode-dependent grey when followed, and the custom colour
 * or white when not. The two setters apply their value at once and keep it for later calls.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseRxView;

import theme.ThemeManager;

public class FollowButton extends BaseRxView {
    @BindView(R.id.tv_follow)
    TextView tvFollow;

    /**
     * Holds the drawable resource id last passed to setNoAttenBGColorColor; setFollow never
     * changes the background.
     */
    private int noAttenBgColor;
    /**
     * Colour resource for the unfollowed state; 0 means unset, and setFollow then falls back to
     * white.
     */
    private int noAttenTextColor;

    public FollowButton(@NonNull Context context) {
        this(context, null);
    }

    @Override
    protected void initView() {

    }

    public void setFollow(boolean isFollow) {
        // The selected state lets a state-list background or colour react to follow status.
        tvFollow.setSelected(isFollow);
        if (isFollow) {
            tvFollow.setText("已关注");


            // Night mode uses the lighter grey for followed text.
            if(ThemeManager.getInstance().isNightMode()){
                tvFollow.setTextColor(getResources().getColor(R.color.gray_999));
            }else{
                tvFollow.setTextColor(getResources().getColor(R.color.gray_666));
            }

        } else {
            tvFollow.setText("+ 关注");
            if(noAttenTextColor!=0){
                tvFollow.setTextColor(getResources().getColor(noAttenTextColor));
            }else{
                tvFollow.setTextColor(getResources().getColor(R.color.white));
            }

        }
    }

    /**
     * Sets the background right away; it is not reapplied by setFollow.
     */
    public void setNoAttenBGColorColor(@DrawableRes int color) {
        noAttenBgColor = color;
        tvFollow.setBackgroundResource(noAttenBgColor);
    }

    /**
     * Applies right away and is reused whenever setFollow(false) runs later.
     */
    public void setNoAttenTextColor(@ColorRes int color) {
        noAttenTextColor = color;
        tvFollow.setTextColor(getResources().getColor(noAttenTextColor));
    }


    public FollowButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the base class sets up the view with the given attributes and
     * style.
     */
    public FollowButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_button_follow;
    }



}
