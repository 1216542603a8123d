/*
 * Lists the user's fans page by page and lets each row's follow control follow or unfollow that
 * user. Paging works like the comment lists: page is advanced before each load-more request and
 * stepped back on failure or on an empty later page. Following goes straight to FollowHelper,
 * while unfollowing first shows a bottom popup and calls removeFollow only from the dialog's
 * callback. Both paths update the row in place on success and show a toast with the message on
 * failure.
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
import com.zenleno.ireader.community.ui.adapter.FansMineAdapter;
import com.zenleno.ireader.community.ui.presenter.FansMinePresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.UserBean;
import com.shuyu.waveview.R;

import helper.FollowHelper;

import com.zenleno.ireader.community.ui.contract.FansMineContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/community_fans_my")
public class FansMineActivity extends BasePresenterActivity<FansMinePresenter> implements FansMineContract.View{

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private FansMineAdapter fansAdapter;
    /**
     * Page most recently requested; it starts at 1 and is restored by the callbacks when a page
     * yields nothing.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_fans_mine;
    }

    @Override
    protected void initView() {
        // Must exist before initListener, which registers the load-more and child-click handlers
        // on it.
        fansAdapter = new FansMineAdapter(this);
        rvList.setAdapter(fansAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadPage(page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        fansAdapter.setOnLoadMoreListener(this::onLoadMore,rvList);
        // Only child-view clicks are handled; onItemChildClick acts on the follow view alone.
        fansAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        getPresenter().loadPage(page);
    }

    /**
     * Advanced before the request so that onLoadFailed or an empty page can step it back for a
     * retry.
     */
    private void onLoadMore() {
        page += 1;
        getPresenter().loadPage(page);
    }

    /**
     * Runs only after the user confirms in the RemoveFollowDialog; on success, it clears the
     * follow flag on the matching row.
     */
    private void removeFollow(UserBean bean, int position) {
        FollowHelper.getInstance().unfollow(bean.getUser_id(), new FollowHelper.FollowCallback() {
            @Override
            public void onSuccess() {
                // The list can be replaced by a refresh while the request is pending, so the row is
                // looked up again by its bean rather than by the tapped position.
                int index = fansAdapter.getData().indexOf(bean);
                if (index >= 0) {
                    fansAdapter.getData().get(index).setIs_follow(false);
                    fansAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * A null item stops here; otherwise the row's current follow flag decides between
     * confirm-then-unfollow and a direct follow.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserBean userBean = fansAdapter.getItem(position);
        if (userBean == null) return;
        if (view.getId() == com.zenleno.ireader.R.id.view_follow) {
            if (userBean.isIs_follow()) {
                //已经关注
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new RemoveFollowDialog(this, () -> {
                            removeFollow(userBean, position);
                        }))
                        .show();
            } else {
                //没有关注
                FollowHelper.getInstance().follow(userBean.getUser_id(), new FollowHelper.FollowCallback() {
                    @Override
                    public void onSuccess() {
                        // The same row lookup as in removeFollow.
                        int index = fansAdapter.getData().indexOf(userBean);
                        if (index >= 0) {
                            fansAdapter.getData().get(index).setIs_follow(true);
                            fansAdapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }


        }
    }

    /**
     * A failed page 3 leaves page at 2 and marks load-more as failed, while a failed page 1 shows
     * the error state; the early return replaces an else.
     */
    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        if (page > 1) {
            page -= 1;
            fansAdapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadSuccess(PageResult<UserBean> data) {
        mFreshView.finishRefresh();
        if (data.getCurrent_page() == 1) {
            //第一页
            fansAdapter.setNewData(data.getData());
            stateView.showContent();
            // Page 1 also ends load-more when it holds fewer than 15 rows; for example, 12 rows
            // with a last_page of 4 still end it.
            if (data.getLast_page() == 1 || data.getData().size() < 15) {
                //最后一页
                fansAdapter.loadMoreEnd();
            }
        } else {
            // Later pages use the same rules as the comment lists: reaching last_page appends and
            // ends, an empty page ends and steps page back, and anything else appends and re-arms
            // load-more.
            if (data.getLast_page() == page) {
                //最后一页
                fansAdapter.addData(data.getData());
                fansAdapter.loadMoreEnd();
            } else {
                //还有下一页
                if (data.getData().size() == 0) {
                    //已经完结
                    fansAdapter.loadMoreEnd();
                    page -= 1;
                } else {
                    //没有完结
                    fansAdapter.addData(data.getData());
                    fansAdapter.loadMoreComplete();
                }
            }
        }
    }
}
