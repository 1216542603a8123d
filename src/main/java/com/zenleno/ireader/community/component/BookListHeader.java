/*
 * Header view for a book-list screen. It inflates header_book_list, shows a count of book lists in
 * a text view, and sends taps on its add and manage icons to two ARouter paths.
 * BookListHeader_ViewBinding fills the three view fields, so setCount and onClick depend on that
 * binding having run.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

/**
 * @Description: 书单头部
 */
public class BookListHeader extends BaseView {


    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_manage)
    ImageView ivManage;

    public BookListHeader(Context context) {
        this(context, null);
    }

    public BookListHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.header_book_list;
    }

    protected void initContent() {

    }

    /**
     * Both icons share this handler. The view id picks the route, and any other id does nothing.
     */
    @OnClick({R.id.iv_add, R.id.iv_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_manage:
                ARouter.getInstance().build("/main/community_list_manager").navigation();
                break;
            case R.id.iv_add:
                ARouter.getInstance().build("/main/community_list_add").navigation();
                break;
        }
    }

    public void setCount(int count) {
        // tvCount is null before binding and after unbind, so the text is skipped then. For
        // example, a count of 3 shows "3 个书单".
        if (tvCount != null) {
            tvCount.setText(count + " 个书单");
        }
    }
}
