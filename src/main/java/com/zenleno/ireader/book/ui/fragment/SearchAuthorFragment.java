/*
 * Shows paged author search results and lets the user follow an author from a row. A keyword event
 * over EventBus stores the keyword and requests page one, and pull-to-refresh and load-more reuse
 * that keyword. The presenter answers through showAuthors or onError, which keep the shared page
 * counter matched to the server's pages and drive the adapter's load-more footer. initListener
 * attaches its handlers to the adapter that initView creates, so initView has to run first.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.book.server.entity.SearchAuthor;
import com.zenleno.ireader.book.ui.adapter.SearchAuthorAdapter;
import com.zenleno.ireader.book.ui.presenter.SearchAuthorPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.libservice.manager.login.LoginHelper;

import com.zenleno.ireader.book.ui.contract.SearchAuthorContract;

import helper.FollowHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 作者搜索结果fragment
 */
@Route(path = "/main/fragment_search_author")
public class SearchAuthorFragment extends BasePresenterFragment<SearchAuthorPresenter> implements SearchAuthorContract.View {

    @BindView(com.zenleno.ireader.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.ireader.R.id.mStateView)
    StateView mStateView;

    private SearchAuthorAdapter authorAdapter;
    private String key;
    /**
     * This is the page most recently requested. Load-more raises it before sending, and onError or
     * an empty later page lowers it again.
     */
    private int page=1;


    @Override
    protected void initEvent() {
        super.initEvent();
        // This registration pairs with the unregister in onDestroy. Without it onMessageEvent
        // never receives a keyword, and no search is made.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_search_novel;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        authorAdapter.setOnItemChildClickListener((adapter, view, position) -> followAuthor(adapter, view, position));
        authorAdapter.setOnLoadMoreListener(this::loadMoreAuthors,rvList);
        mFreshView.setOnRefreshListener(e -> refreshAuthors(e));
    }

    @Override
    protected void initView() {
        //作者结果适配器
        authorAdapter = new SearchAuthorAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        rvList.setAdapter(authorAdapter);
        // The null check covers a list with no item animator. A zero change duration lets the
        // notifyItemChanged after a follow redraw the row without a change animation.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator()
                    .setChangeDuration(0);
        }
    }

    private void loadMoreAuthors() {
        // The counter is raised before the request so that showAuthors and onError compare against
        // the page asked for. For example, after page 2 is shown, this asks for page 3.
        page++;
        getPresenter().searchAuthor(key,page);
    }

    private void refreshAuthors(RefreshLayout e) {
        page=1;
        getPresenter().searchAuthor(key,page);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        // Only a failed load-more rolls the counter back. If page 3 fails, page returns to 2 and
        // the next load-more retries 3. A failed first page leaves page at 1.
        if (page > 1) {
            page--;
            authorAdapter.loadMoreFail();
        }
    }

    @Override
    public void showAuthors(PageResult<SearchAuthor> pageResult) {
        mStateView.showContent();
        mFreshView.finishRefresh();
        // This branches on the server's current_page rather than the local counter. Page one
        // replaces the list, and later pages append.
        if (pageResult.getCurrent_page()==1){
            authorAdapter.setNewData(pageResult.getData());
            // When last_page is 1 and page is 1, the whole result fits on one page, so load-more
            // is switched off at once.
            if (page == pageResult.getLast_page()) {
                authorAdapter.loadMoreEnd();
            }
            if (pageResult.getData() == null||pageResult.getData().isEmpty()){
                mStateView.showEmpty("没有搜索到相关记录");
            }
        }
        else {
            if (pageResult.getLast_page() == page) {
                authorAdapter.addData(pageResult.getData());
                authorAdapter.loadMoreEnd();
            } else {
                // An empty page before last_page ends load-more and steps page back, so the
                // counter names the last page that held data.
                if (pageResult.getData().size() == 0) {
                    authorAdapter.loadMoreEnd();
                    page--;
                } else {
                    authorAdapter.addData(pageResult.getData());
                    authorAdapter.loadMoreComplete();
                }
            }
        }
    }

    /**
     * 关注操作
     * @param adapter  adapter
     * @param view view
     * @param position 索引
     */
    private void followAuthor(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == com.zenleno.ireader.R.id.ll_follow) {
            // Only an author whose is_follow is not 1 triggers a follow request. Tapping an author
            // already followed does nothing.
            if(authorAdapter.getItem(position).getIs_follow()!=1){
                FollowHelper.getInstance().follow(authorAdapter.getItem(position).getUser_id(), new FollowHelper.FollowCallback() {
                    @Override
                    public void onSuccess() {
                        // The row changes only on success, by setting the flag locally and
                        // redrawing that single item, so the list is not reloaded.
                        authorAdapter.getItem(position).setIs_follow(1);
                        authorAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShort(error);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginHelper helper){
        // The keyword is kept for later load-more and refresh requests. A new keyword restarts at the
        // first page.
        key = helper.getKeyword();
        page = 1;
        getPresenter().searchAuthor(key, page);
    }

}
