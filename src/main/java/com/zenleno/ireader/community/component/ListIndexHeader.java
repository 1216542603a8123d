/*
 * Header of a book-list index page. A tap on its shell row routes to /main/community_list_shell
 * with the list id given at construction. The id is written after the base constructor returns,
 * but the click reads it only at tap time, so it always sees the stored value. initView leaves the
 * bound views as the layout defines them.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

/**
 *  书单列表页头部
 */
public class ListIndexHeader extends BaseView {

    @BindView(R.id.rl_shell)
    RelativeLayout rlShell;
    @BindView(R.id.tv_my)
    TextView tvMy;
    private int listId;
    public ListIndexHeader(Context context,int list_id) {
        this(context,null,0);
        this.listId=list_id;
    }

    public ListIndexHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.header_list_index;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.rl_shell})
    public void onClick(View view) {
        // Taps on views other than rl_shell are ignored.
        if (view.getId() == R.id.rl_shell) {
            ARouter.getInstance().build("/main/community_list_shell")
                    .withInt("list_id",listId).navigation();
        }
    }
}
