/*
 * Shows a paged list of users from the presenter, with pull-to-refresh and load-more, and lets the
 * user unfollow one through a bottom dialog. initData asks for page 1, and the presenter answers
 * through showList or showError. The page field is shared by refresh, load-more and those two
 * callbacks. It holds the page last asked for and is rolled back when a later page fails or comes
 * back empty. Unfollowing goes through FollowHelper, and the row is dropped only in its success
 * callback.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.community.component.dialog.RemoveFollowDialog;
import com.zenleno.ireader.community.ui.adapter.FollowAdapter;
import com.zenleno.ireader.community.ui.presenter.FollowMinePresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.UserBean;
import com.shuyu.waveview.R;

import helper.FollowHelper;

import com.zenleno.ireader.community.ui.contract.FollowMineContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/community_follow_my")
public class FollowMineActivity extends BasePresenterActivity<FollowMinePresenter> implements FollowMineContract.View {

    @BindView(com.zenleno.ireader.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.state_view)
    StateView stateView;

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private FollowAdapter adapter ;
    /**
     * Page last requested, starting at 1. Load-more raises it before the request, and showError or
     * showList lower it again so the next load-more asks for the same page.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_follow_mine;
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load happens here, at page 1. The answer arrives later in showList or
        // showError.
        getPresenter().getList(page);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showError() {
        // The refresh indicator is stopped on both the success and error paths, so a failed pull
        // does not leave it spinning.
        mFreshView.finishRefresh();
        // Page above 1 means a load-more failed. The page number is undone and the footer is
        // marked failed, while the rows already shown stay. A failed first page instead puts the
        // whole screen in its error state.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            stateView.showError();
        }
    }


    @Override
    public void showList(PageResult<UserBean> result) {
        mFreshView.finishRefresh();
        // The server's current_page, not the local page, decides whether to replace or append.
        // Page 1 replaces every row.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            stateView.showContent();
            // A first page ends paging when last_page is 1 or it has fewer than 15 rows. For
            // example, 9 rows on page 1 stop any further load-more request.
            if (result.getLast_page() == 1 || result.getData().size() < 15) {
                adapter.loadMoreEnd();
            }
        } else {
            // When the local page equals last_page, for example page 3 of 3, the rows are appended
            // and paging ends.
            if (result.getLast_page() == page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty page that is not the last one ends paging and rolls the page number
                // back.
                if (result.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    adapter.addData(result.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    protected void initView() {
        // initListener registers listeners on this adapter, so the adapter must exist before that
        // runs.
        adapter = new FollowAdapter(this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // Refresh resets to page 1, so showList replaces the rows instead of appending.
        page = 1;
        getPresenter().getList(page);
    }

    private void onLoadMore() {
        // The page is raised before the request. showError or showList undo the raise when that
        // page fails or is empty.
        page++;
        getPresenter().getList(page);
    }


    /**
     * The row is removed only after the unfollow succeeds. The row is looked up by user id so the
     * right row is removed if the list shrank or was reloaded in the meantime. On error the row stays.
     */
    private void removeFollow(UserBean userBean, int position) {
        FollowHelper.getInstance().unfollow(userBean.getUser_id(), new FollowHelper.FollowCallback() {
            @Override
            public void onSuccess() {
                // Ids are compared as strings through String.valueOf, and only the first matching
                // row is removed.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (String.valueOf(adapter.getData().get(i).getUser_id())
                            .equals(String.valueOf(userBean.getUser_id()))) {
                        adapter.removeData(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // On failure only a toast is shown and the list is left unchanged.
                showToast(msg);
            }
        });
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // getItem gives null for a position outside the data, so the click is ignored.
        UserBean userBean = adapter.getItem(position);
        if (userBean == null) {
            return;
        }
        // Only the follow button reacts. The dialog's confirm callback runs removeFollow, and
        // isDestroyOnDismiss makes each tap build a fresh dialog.
        if (view.getId() == com.zenleno.ireader.R.id.view_follow) {
            new XPopup.Builder(this).popupType(PopupType.Bottom).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new RemoveFollowDialog(this, () -> removeFollow(userBean, position)))
                    .show();
        }
    }
}
