/*
 * Fragment, reached through a route, that lists the books of one sort type and opens a book's
 * detail page on tap. initView hands the injected sort type to the presenter, builds the list with
 * a divider, and wires pull-to-refresh to reload. initData starts the first load. The presenter
 * answers through onBooksLoaded, which replaces the list, or through onLoadFinished; both stop the
 * refresh indicator.
 */
package com.zenleno.ireader.home.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.ui.contract.SortContract;
import com.zenleno.ireader.home.ui.presenter.SortPresenter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.SortBean;
import com.zenleno.ireader.home.ui.adapter.HomeSortListAdapter;
import com.zenleno.ireader.home.ui.adapter.decoration.HomeRecommendVerticalItemDecoration;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

@Route(path = "/main/fragment_sort_list")
public class SortListFragment extends BasePresenterFragment<SortPresenter> implements SortContract.SortView {

    private HomeSortListAdapter adapter;

    @BindView(R.id.rv_list)
    MyRecyclerView mRvList;
    @BindView(R.id.mfresh)
    MyRefreshLayout mfresh;


    /**
     * Filled from the "type" route argument by the injector. It must be set before initView passes
     * it to the presenter, or the presenter receives 0.
     */
    @Autowired(name = "type")
    int sortType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_list;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Uses the adapter created in initView, so initView must have run first. The tapped item
        // is cast to Parcelable and sent as "book" to the detail route.
        adapter.setOnItemClickListener((adapter1, view, position) -> ARouter.getInstance()
                .build("/main/book_detail")
                .withParcelable("book", (Parcelable) adapter1.getData().get(position))
                .navigation());
    }

    @Override
    protected void initView() {
        // The type is handed over before any loadBooks call, so every load, including
        // pull-to-refresh, uses this sort type.
        getPresenter().setType(sortType);
        adapter = new HomeSortListAdapter(getActivity());
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRvList.setAdapter(adapter);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.editor_devider);
        mRvList.addItemDecoration(new HomeRecommendVerticalItemDecoration(drawable));

        mfresh.setOnRefreshListener(refreshLayout -> getPresenter().loadBooks());
    }

    /**
     * Sort lists are not shown by this view, so the callback does nothing.
     */
    @Override
    public void onSortsLoaded(List<SortBean> feedBeans, int resultCode) {

    }

    @Override
    public void onBooksLoaded(List<BookPoster> bookPosters) {
        // Replaces the whole list rather than appending, so each refresh shows only the latest
        // result.
        adapter.setNewData(bookPosters);
        mfresh.finishRefresh();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadBooks();
    }

    @Override
    public void onLoadFinished() {
        mfresh.finishRefresh();
    }
}
