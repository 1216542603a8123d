/*
 * Shows one Column as a header card: title, visit count, author avatar and name, article and
 * follower counts, and a promotion image, and opens the column's page when the content area is
 * tapped. setColumn stores the column and fills the views, and the click handler reads the stored
 * column, so calling setColumn again also changes where a tap leads.
 */
package com.zenleno.ireader.community.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * 专栏头部
 *
 */
public class ColumnHeader extends BaseView {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_head)
    HeaderView viewHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    private Column column;

    public ColumnHeader(Context context, Column column) {

        // Views must already be bound by the three-argument constructor before setColumn fills
        // them.
        this(context, null, 0);
        setColumn(column);
    }

    public ColumnHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_column_header;
    }

    @Override
    protected void initView() {

        rlContent.setOnClickListener(this::onContentClick);
    }
    /**
     * 专栏跳转
     */
    private void onContentClick(View view) {
        // Routes with the column's id under column_id; nothing happens before a column is set.
        if (column!=null){
            ARouter.getInstance().build("/main/community_column_user")
                    .withInt("column_id",column.getId())
                    .navigation();
        }
    }

    public void setColumn(Column column) {
        this.column = column;
        // column must be non-null, since every field below is read from it.
        tvTitle.setText(column.getTitle());
        tvCount.setText(column.getVisits() + "人已读");
        viewHeader.setUrl(this.column.getUser_head());
        viewHeader.setUser_id(this.column.getUser_id());
        tvAuthor.setText(this.column.getAuthor_nickname());
        tvDesc.setText(this.column.getArticle_count() + "篇专栏 · "
                + BookTextFormat.formatCount(this.column.getFollow_count()) + "人关注");
        MyGlideApp.with(getContext()).load(this.column.getPublicity_img()).into(ivBg);
    }


}
