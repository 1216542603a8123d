/*
 * Pages through the user's automatically subscribed novels with AutoNovelPresenter. A page counter
 * and a type from the fragment arguments go with every request. Pull-to-refresh resets the counter
 * to 1, load-more increments it first, and onLoadSuccess or onLoadError roll it back when a page
 * comes back empty or fails. toggleEditMode switches row clicks from opening the book detail to
 * toggling selection, and shows the cancel button. That button sends the selected ids for
 * unsubscribing after a confirm dialog. onCancelSuccess then removes the selected rows locally
 * without reloading.
 */
package com.zenleno.ireader.user.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.entity.AutoNovel;
import com.zenleno.ireader.user.ui.adatper.AutoNovelAdapter;
import com.zenleno.ireader.user.ui.contract.AutoNovelContract;
import com.zenleno.ireader.user.ui.presenter.AutoNovelPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

/**
 * The books on automatic subscription ("type" 1: subscribed without the pop-up, 2: subscribed
 * automatically), a page at a time; in edit mode rows are selected and unsubscribed together.
 * Written from its binding, beside AutoColumnFragment.
 */
@Route(path = "/main/fragment_auto_novel")
public class AutoNovelFragment extends BasePresenterFragment<AutoNovelPresenter> implements AutoNovelContract.View {
    @BindView(com.zenleno.ireader.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.stateView)
    StateView stateView;
    @BindView(com.zenleno.ireader.R.id.cancle_tv)
    TextView cancleTv;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private AutoNovelAdapter novelAdapter;
    /**
     * Holds the number of the page last requested, so a failed or empty load-more must step it
     * back.
     */
    private int page = 1;
    private int type = 1;
    private boolean editMode = false;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_auto_column;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        if (getArguments() != null) {
            // Falls back to 1 when the argument is missing. SubscribeActivity only ever passes 1
            // or 2.
            type = getArguments().getInt("type", 1);
        }
    }

    @Override
    protected void initView() {
        novelAdapter = new AutoNovelAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(novelAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(layout -> {
            // Resetting before the request makes the result arrive with current_page 1, so
            // onLoadSuccess replaces the list instead of appending.
            page = 1;
            getPresenter().loadNovels(page, type);
        });
        // ++page advances the counter before the call, so the counter already names the requested
        // page when the result arrives.
        novelAdapter.setOnLoadMoreListener(() -> getPresenter().loadNovels(++page, type), rvList);
        novelAdapter.setOnItemClickListener((adapter, view, position) -> onNovelItemClick(position));
        cancleTv.setOnClickListener(this::showCancelConfirm);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadNovels(page, type);
    }

    private void onNovelItemClick(int position) {
        AutoNovel autoNovel = novelAdapter.getItem(position);
        if (editMode) {
            // Flips the row's selection and rebinds that position so its check mark updates.
            autoNovel.setSelect(!autoNovel.isSelect());
            novelAdapter.setData(position, autoNovel);
        } else {
            ARouter.getInstance()
                    .build("/main/book_detail")
                    .withParcelable("book", new BookPoster(autoNovel.getNovel_id()))
                    .navigation();
        }
    }

    private void showCancelConfirm(View view) {
        String ids = novelAdapter.getSelectedIds();
        // An empty id string means no row is selected, so no dialog opens.
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("未选择小说");
            return;
        }
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .asConfirm("您确定要取消订阅该小说吗？", null, "取消", "确定",
                        () -> getPresenter().cancelSubscribe(ids, type), null, false, com.zenleno.ireader.R.layout.dialog_common).show();
    }

    @Override
    public void onCancelSuccess() {
        for (int i = 0; i < novelAdapter.getData().size(); i++) {
            if (novelAdapter.getItem(i).isSelect()) {
                novelAdapter.removeData(i);
                // Removing shifts the next row into index i, so i steps back to test that row. For
                // example, with A and B selected and C not: A is removed at 0, B moves to 0, and i
                // returns to 0, so B is removed next.
                i--;
            }
        }
        // When every row has been removed, the empty view takes the list's place.
        if (novelAdapter.getData().isEmpty()) {
            stateView.showEmpty();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    @Override
    public void onLoadSuccess(PageResult<AutoNovel> data) {
        stateView.showSuccess();
        mFreshView.finishRefresh();
        // Page 1 replaces the list, and loading ends at once if it is also the last page. A
        // requested page equal to last_page is appended and ends loading. An empty middle page
        // ends loading and steps the counter back. Any other page is appended and leaves load-more
        // open. For example, with last_page 3, page 2 appends and completes, and page 3 appends
        // and ends.
        if (data.getCurrent_page() == 1) {
            novelAdapter.setNewData(data.getData());
            if (page == data.getLast_page()) {
                novelAdapter.loadMoreEnd();
            }
        } else if (data.getLast_page() == page) {
            novelAdapter.addData(data.getData());
            novelAdapter.loadMoreEnd();
        } else if (data.getData().size() == 0) {
            novelAdapter.loadMoreEnd();
            page--;
        } else {
            novelAdapter.addData(data.getData());
            novelAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadError() {
        mFreshView.finishRefresh();
        // A failed load-more steps the counter back and marks the footer as failed, so the next
        // attempt asks for the same page. A failed first page shows the retry view instead.
        if (page > 1) {
            page--;
            novelAdapter.loadMoreFail();
            return;
        }
        stateView.showRetry();
    }

    /**
     * Called from SubscribeActivity's title button. The cancel button is shown only while edit
     * mode is on.
     */
    public void toggleEditMode() {
        editMode = !editMode;
        novelAdapter.setEditMode(editMode);
        cancleTv.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }
}
