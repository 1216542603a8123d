/*
 * Header above search results that shows two short lists, one of users and one of columns, each in
 * its own vertical RecyclerView. initView creates both adapters and their click handlers. setUsers
 * and setColumns then fill the lists and show or hide each section and its more link by list size.
 * Tapping a row navigates through ARouter, the follow button on a user row calls FollowHelper, and
 * the two more links go to the OnMoreClickListener given to the constructor.
 */
package com.zenleno.ireader.community.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.ui.adapter.ColumnHotAdapter;
import com.zenleno.ireader.community.ui.adapter.ColumnSearchUserAdapter;
import com.zenleno.libbase.base.view.BaseRxView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.List;

import helper.FollowHelper;

public class ColumnSearchHeader extends BaseRxView {


    @BindView(R.id.tv_more_user)
    TextView tvMoreUser;
    @BindView(R.id.rvUser)
    MyRecyclerView rvUser;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_more_column)
    TextView tvMoreColumn;
    @BindView(R.id.rvColumn)
    MyRecyclerView rvColumn;
    @BindView(R.id.ll_column)
    LinearLayout llColumn;
    @BindView(R.id.ll_page)
    RelativeLayout llPage;


    /**
     * These adapters are created in initView; setUsers and setColumns use them, so those setters
     * rely on initView having run.
     */
    private ColumnSearchUserAdapter userAdapter;
    private ColumnHotAdapter columnAdapter;


    /**
     * The listener is stored after this(...) returns. onClick checks it for null, so a header
     * built with the other constructor ignores taps on the more links.
     */
    public ColumnSearchHeader(Context context, OnMoreClickListener moreClickListener) {
        this(context, null, 0);
        this.moreClickListener = moreClickListener;
    }

    public ColumnSearchHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_column_search;
    }


    @Override
    protected void initView() {

        userAdapter = new ColumnSearchUserAdapter(getContext());
        rvUser.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvUser.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener(this::onUserItemClick);
        userAdapter.setOnItemChildClickListener(this::onUserFollowClick);
        // A change duration of 0 makes the notifyItemChanged after a follow redraw the row without
        // the change animation.
        if (rvUser.getItemAnimator() != null) {
            rvUser.getItemAnimator().setChangeDuration(0);
        }


        columnAdapter = new ColumnHotAdapter(getContext());
        rvColumn.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvColumn.setAdapter(columnAdapter);
        columnAdapter.setOnItemClickListener(this::onColumnItemClick);

    }

    /**
     * Opens the homepage route with the id and nickname of the tapped row's user.
     */
    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/homepage")
                .withInt("id", userAdapter.getItem(position).getUser_id())
                .withString("name", userAdapter.getItem(position).getUser_nickname())
                .navigation();
    }

    /**
     * 关注
     */
    private void onUserFollowClick(BaseQuickAdapter adapter, View view, final int position) {
        // Only the follow button reacts, and a user already marked as followed is skipped, so this
        // row sends no second follow request.
        if (view.getId() == R.id.followButton) {
            final UserBean user = userAdapter.getItem(position);
            if (!userAdapter.getItem(position).isIs_follow()) {
                FollowHelper.getInstance().follow(userAdapter.getItem(position).getUser_id(), new FollowHelper.FollowCallback() {
                    @Override
                    public void onSuccess() {
                        // The callback arrives later, and setUsers may have swapped in another
                        // list, so the followed user's row is looked up again.
                        user.setIs_follow(true);
                        int index = userAdapter.getData().indexOf(user);
                        if (index >= 0) {
                            userAdapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        }
    }


    /**
     * Opens the column page route with the tapped column's id.
     */
    private void onColumnItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/community_column_user")
                .withInt("column_id", columnAdapter.getItem(position).getId())
                .navigation();
    }

    /**
     * Each more link is forwarded only when a listener was given.
     */
    @OnClick({R.id.tv_more_user, R.id.tv_more_column})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more_column:
                if (moreClickListener != null) {
                    moreClickListener.onMoreColumnClick();
                }
                break;
            case R.id.tv_more_user:
                if (moreClickListener != null) {
                    moreClickListener.onMoreUserClick();
                }
                break;
        }
    }

    /**
     * Replaces the column list. The section shows only for a non-empty list, and the more link
     * only when exactly three columns arrive: it shows for 3 and stays hidden for 2 or 4. A null
     * list throws at size().
     */
    public void setColumns(List<Column> columns) {
        columnAdapter.setNewData(columns);
        if (columns.size() > 0) {
            llColumn.setVisibility(VISIBLE);
        } else {
            llColumn.setVisibility(GONE);
        }
        if (columns.size() == 3) {
            tvMoreColumn.setVisibility(VISIBLE);
        } else {
            tvMoreColumn.setVisibility(GONE);
        }

    }

    /**
     * Follows the same rules for users: the section shows for any non-empty list, and the more
     * link shows only for exactly three users.
     */
    public void setUsers(List<UserBean> users) {
        userAdapter.setNewData(users);
        if (users.size() > 0) {
            llUser.setVisibility(VISIBLE);
        } else {
            llUser.setVisibility(GONE);
        }
        if (users.size() == 3) {
            tvMoreUser.setVisibility(VISIBLE);
        } else {
            tvMoreUser.setVisibility(GONE);
        }
    }

    private OnMoreClickListener moreClickListener;

    public interface OnMoreClickListener {
        void onMoreUserClick();

        void onMoreColumnClick();

    }

    /**
     * Shows or hides the ll_page block.
     */
    public void setPageVisible(boolean show) {
        llPage.setVisibility(show ? VISIBLE : GONE);
    }
}
