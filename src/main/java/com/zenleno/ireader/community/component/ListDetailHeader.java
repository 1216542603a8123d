/*
 * Header of a book-list detail page, filled from a BookList entity. The list and an ownership flag
 * are stored by the convenience constructor. setBookList later swaps in a list and refills the
 * title, author name, count-and-date subtitle, description and avatar by rerunning initView. The
 * edit label shows only for the viewer's own list, and a tap on it routes to
 * /main/community_list_add with the list as a Parcelable. The avatar receives the author's id, so
 * a tap on it opens the author's home page.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.TimeUtils;

/**
 *  书单详情头部
 */
public class ListDetailHeader extends BaseView {

    @BindView(R.id.iv_avatar)
    HeaderView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Fixed at construction; it decides both whether the edit label is visible and whether a tap
     * on it navigates.
     */
    private boolean isMine;
    private BookList bookList;
    public ListDetailHeader(Context context, BookList bookList,boolean isMine) {
        this(context,null,0);
        this.bookList=bookList;
        this.isMine=isMine;
    }

    @Override
    protected void initView() {
        // The base constructor runs this before bookList is stored; setBookList fills the views.
        // The subtitle reads like "共12部 · <time>创建" for a list with 12 novels.
        if (bookList == null) {
            return;
        }
        tvTitle.setText(bookList.getTitle());
        tvName.setText(bookList.getUser_nickname());
        tvSub.setText("共"+bookList.getNovel_num()+"部 · " +
                TimeUtils.formatMinute(bookList.getCreate_time())+"创建");
        tvDesc.setText(bookList.getInfo());
        ivAvatar.setUrl(bookList.getUser_head());
        // Without this id, a tap on the avatar does nothing, because HeaderView ignores an id of
        // 0.
        ivAvatar.setUser_id(bookList.getUser_id());
        if (isMine){
            tvEdit.setVisibility(VISIBLE);
        }else {
            tvEdit.setVisibility(GONE);
        }
    }

    public ListDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_list_detail;
    }

    @OnClick(R.id.tv_edit)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_edit) {
            // Checked again at tap time, so a tap does nothing on someone else's list even if the
            // label were visible.
            if (isMine){
                ARouter.getInstance().build("/main/community_list_add")
                        .withParcelable("list", bookList).navigation();
            }

        }
    }

    public void setBookList(BookList bookList) {
        // Rerunning initView refills every field from the new list; passing null leaves the
        // current contents in place.
        this.bookList=bookList;
        initView();
    }
}
