/*
 * Lists pinned blog posts at the top of a feed in a vertical RecyclerView. The header keeps its
 * own copy of the posts. bindData builds the adapter and feeds it that copy, and setDatas replaces
 * the copy and pushes it again. Tapping a row opens the blog detail screen for that post through
 * ARouter.
 */
package com.zenleno.ireader.community.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.ui.adapter.BlogTopAdapter;
import com.zenleno.libbase.base.view.BaseRxView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BlogTopHeader extends BaseRxView {
    @BindView(R.id.rvTop)
    MyRecyclerView rvTop;

    /**
     * Owned list shown by the adapter. It is refilled in place rather than replaced.
     */
    private List<Blog> datas = new ArrayList<>();
    private BlogTopAdapter adapter;

    /**
     * tops must be non-null, because addAll reads it.
     */
    public BlogTopHeader(@NonNull Context context, List<Blog> tops) {
        this(context, null, 0);

        datas.clear();
        datas.addAll(tops);
    }

    public BlogTopHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_tag_top;
    }

    @Override
    protected void bindData() {
        adapter = new BlogTopAdapter(getContext());
        rvTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvTop.setAdapter(adapter);
        adapter.setNewData(datas);
        // The lambda's adapter parameter is ignored. onItemClick reads the row from the field
        // instead.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Blog blog = this.adapter.getItem(position);
        // A null item, such as one for a position outside the data, opens nothing.
        if (blog != null) {
            // Both the id and the whole post are passed to the detail screen, the post as a
            // Parcelable.
            ARouter.getInstance().build("/main/community_blog_detail")
                    .withInt("id", blog.getId())
                    .withParcelable("blog", blog)
                    .navigation();
        }
    }


    /**
     * Needs bindData to have run first, since it uses the adapter created there.
     */
    public void setDatas(List<Blog> tops) {
        datas.clear();
        datas.addAll(tops);
        adapter.setNewData(datas);
    }
}
