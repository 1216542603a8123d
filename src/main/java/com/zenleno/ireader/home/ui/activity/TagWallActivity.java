/*
 * Shows a list of books for tags within one tag type id, with a header of selectable tags above
 * the list. The id arrives through routing extras. initData asks the presenter for the tags, and
 * onTagsLoaded adds the tag header once. Each tag choice, whether from a header click or from a
 * TagSelectEvent posted on the event bus, asks the presenter for that tag's books. Those books
 * replace the list in onBooksLoaded. The activity registers on EventBus in initLifecycle and
 * unregisters in onDestroy.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.home.component.TypeTagHeader;
import com.zenleno.ireader.home.event.TagSelectEvent;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.TypeTag;
import com.zenleno.ireader.home.ui.adapter.MoreAdapter;
import com.zenleno.ireader.home.ui.presenter.TagWallPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.home.ui.contract.TagWallContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * tag墙
 */
@Route(path = "/main/type_tag_wall")
public class TagWallActivity extends BasePresenterActivity<TagWallPresenter>
        implements TagWallContract.IView, TypeTagHeader.OnTagClickListener {

    @BindView(com.zenleno.ireader.R.id.bar_view)
    BarView barView;

    @BindView(com.zenleno.ireader.R.id.rv_list_3)
    MyRecyclerView rvList;

    @BindView(com.zenleno.ireader.R.id.state_view_2)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Filled from the "id" extra by the ARouter injector. It is passed to the tag request, to the
     * tag header and to every book request.
     */
    @Autowired(name = "id")
    int tagId;

    @Autowired(name = "type")
    String tagType;

    @Autowired(name = "type_name")
    String tagTypeName;

    /**
     * Created in initView. initListener and the load callbacks all use it, so initView must run
     * before any of them.
     */
    private MoreAdapter adapter;

    /**
     * Null until the first tag list arrives. While it is null, TagSelectEvent messages are
     * ignored.
     */
    private TypeTagHeader tagHeader;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_more;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads tagId, so the extras must already be injected when this runs.
        getPresenter().getTags(tagId);
    }

    @Override
    public void showEmpty() {
        // Replaces the book list with an empty one. A tag header that was already added stays in
        // place.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        adapter = new MoreAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Item clicks open book details. A pull-to-refresh only ends the refresh gesture.
        adapter.setOnItemClickListener(this::openBookDetail);
        mFreshView.setOnRefreshListener(this::onRefresh);
    }

    private void openBookDetail(BaseQuickAdapter adapter, View view, int position) {
        // Uses this.adapter, not the parameter, to fetch the clicked BookPoster, and passes it as
        // the parcelable "book" extra to the book detail route.
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", this.adapter.getItem(position))
                .navigation();
    }

    @Override
    public void onTagsLoaded(List<TypeTag> list) {
        // Later tag loads only switch the state view to content. The header built from the first
        // list is kept and is not rebuilt with the new tags.
        stateView.showContent();
        if (tagHeader == null) {
            tagHeader = new TypeTagHeader(this, list, tagId);
            tagHeader.setOnTagClickListener(this);
            adapter.setHeaderView(tagHeader);
        }
    }

    @Override
    public void onBooksLoaded(List<BookPoster> list) {
        adapter.setNewData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TagSelectEvent settings) {
        // Once the header exists, this moves the header's selection to the event's index and then
        // loads books for the event's tag.
        if (tagHeader != null) {
            tagHeader.setIndex(settings.getIndex());
            // Requests books of kind "tag" for the event's tag within tagId.
            getPresenter().getBooks(tagId, "tag", settings.getTag());
        }
    }

    @Override
    public void onTagSelected(String tag) {
        // Called by the header when a tag is clicked. It requests that tag's books the same way
        // the event path does.
        getPresenter().getBooks(tagId, "tag", tag);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadFailed() {

    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // Ends the pull-to-refresh gesture at once; no request is sent from here.
        mFreshView.finishRefresh();
    }
}
