/*
 * Shows one Column as a header card with cover image, title, description, article count and
 * formatted creation time, and opens that column's user page when the card is tapped. setItem
 * stores the column and fills the views. The tap handler reads the stored column when the tap
 * happens.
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
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.shuyu.waveview.R;

public class WorkShopHeader extends BaseView {

    private Column column;

    /**
     * Chains to the three-argument constructor first, so column is assigned only after the
     * superclass constructor has returned.
     */
    public WorkShopHeader(Context context, Column column) {
        this(context, null, 0);
        this.column = column;
    }

    public WorkShopHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.header_work_shop;
    }

    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zenleno.ireader.R.id.tv_desc)
    TextView tvDesc;
    @BindView(com.zenleno.ireader.R.id.tv_count)
    TextView tvCount;
    @BindView(com.zenleno.ireader.R.id.tv_time)
    TextView tvTime;
    @BindView(com.zenleno.ireader.R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Passes the stored column to setItem, which returns early on null, then registers the tap
     * handler on the card.
     */
    @Override
    protected void initView() {
        setItem(column);
        rlContent.setOnClickListener(this::openColumn);
    }

    /**
     * Does nothing while no column is set; column_id is read at tap time, so a later setItem
     * changes where the tap leads.
     */
    private void openColumn(View v) {
        if (column != null) {
            ARouter.getInstance().build("/main/community_column_user")
                    .withInt("column_id", column.getId()).navigation();
        }
    }

    public void setItem(Column item) {
        this.column = item;
        if (column == null) {
            return;
        }
        tvTitle.setText(column.getTitle());
        tvDesc.setText(column.getDescription());
        // The count is followed by a fixed suffix, so an article count of 12 is shown as "12篇文章".
        tvCount.setText(column.getArticle_count() + "篇文章");
        MyGlideApp.with(getContext()).load(column.getCover()).into(ivPoster);
        tvTime.setText(TimeUtils.formatMinute(column.getCreate_time()));

    }
}
