/*
 * Shows a vertical list of search-result columns with a "more" link that opens the full column
 * search for the current tag. bindData sets up the adapter with the stored columns, refreshColumns
 * swaps in new data later, and the header hides itself whenever the list is empty.
 */
package com.zenleno.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.ui.adapter.SearchColumnAdapter;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchColumnHeader extends BaseView  {
    @BindView(R.id.tv_column_more)
     TextView tvColumnMore;
    @BindView(R.id.rv_column)
     MyRecyclerView rvColumn;
    /**
     * Local copy filled by the constructor; refreshColumns passes new lists to the adapter without
     * touching this one.
     */
    private List<Column> columns = new ArrayList<>();
    private SearchColumnAdapter adapter;
    /**
     * Search tag forwarded when "more" is tapped; replaced on each refresh.
     */
    private String tag;
    public SearchColumnHeader(Context context, List<Column> columns, String tag) {
        this(context, null, 0);
        this.columns.addAll(columns);
        this.tag = tag;

    }
    public SearchColumnHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.header_search_column;
    }

    @Override
    protected void bindData() {

        // Creates the adapter and attaches it before setting data, then hides the header for an
        // empty list.
        adapter = new SearchColumnAdapter(getContext());
        rvColumn.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rvColumn.setAdapter(adapter);
        adapter.setNewData(columns);

        adapter.setOnItemClickListener(this::onColumnItemClick);
        if(columns.isEmpty()){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Reads the tapped item from the field adapter rather than the parameter and opens that
     * column's page by its id.
     */
    private void onColumnItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/community_column_user")
                .withInt("column_id", this.adapter.getItem(position).getId())
                .navigation();
    }

    /**
     * Before bindData has run the adapter is null, so only the tag and visibility change; the new
     * list is assumed non-null for the empty check.
     */
    public void refreshColumns(List<Column> columns, String tag) {
        if(adapter!=null){
            adapter.setNewData(columns);
        }
        this.tag = tag;
        if(columns.isEmpty()){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }

    }

    /**
     * Opens the column search screen for the current tag.
     */
    @OnClick(R.id.tv_column_more)
    public void onClick() {
        ARouter.getInstance().build("/main/activity_search_column_new")
                .withString("tag", tag)
                .navigation();
    }


}
