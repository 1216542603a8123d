/*
 * Fills the layout view_home_page with a forum user's profile: the avatar loaded round through
 * MyGlideApp, the nickname, the signature, and the follow and fan counts. HomePageView_ViewBinding
 * assigns the annotated fields from the inflated layout, and setUser needs those fields bound
 * before it can set them.
 */
package com.zenleno.ireader.user.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.forum.ForumUserInfo;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * The homepage's head: the user's avatar, name and signature, and how many they follow and are
 * followed by.
 */
public class HomePageView extends BaseView {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;

    public HomePageView(Context context) {
        super(context);
    }

    public HomePageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_page;
    }

    public void setUser(ForumUserInfo user) {
        MyGlideApp.with(getContext()).loadRound(user.getUser_head()).into(ivHead);
        tvName.setText(user.getUser_nickname());
        tvSign.setText(user.getUser_sign());
        // The counts are appended after a label and a space, for example "关注 12".
        tvFollow.setText("关注 " + user.getFollow_count());
        tvFans.setText("粉丝 " + user.getFans_count());
    }
}
