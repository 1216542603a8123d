/*
 * Round avatar image that opens a user's home page when tapped. The user id and the image url are
 * set separately, through setUser_id and setUrl. A tap routes to /main/homepage carrying that id,
 * and does nothing while the id is still 0, the field's default. An empty or null url leaves the
 * previous image in place.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class HeaderView extends BaseView {
    @BindView(R.id.view_header)
    ImageView ivHead;
    private int userId;
    public HeaderView(Context context) {
       this(context,null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_head;
    }
   /**
    * Set as the avatar's click listener in initView; the view argument is not used.
    */
   private void openUserHome(View view){
        if (userId!=0) {
            ARouter.getInstance().build("/main/homepage")
                    .withInt("id", userId).navigation();
        }
   }
    @Override
    protected void initView() {
        ivHead.setOnClickListener(this::openUserHome);
    }

    public void setUrl(String url) {
        // TextUtils.isEmpty treats null and an empty string alike, so neither starts a load.
        if (!TextUtils.isEmpty(url)){
            MyGlideApp.with(getContext()).loadRound(url)
                        .into(ivHead);
        }

    }

    public void setUser_id(int user_id) {
        this.userId=user_id;
    }

    public int getUser_id() {
        return userId;
    }
}
