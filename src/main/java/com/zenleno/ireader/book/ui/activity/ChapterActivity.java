/*
 * Shows a book's table of contents. On start it asks ChapterPresenter for chapters and volumes,
 * and the presenter answers through the ChapterContract.View callbacks, chiefly showChapters,
 * which stores both lists and hands sorted copies to the adapter, the layout manager, the
 * subscribe dialog and a fast scroller. The header's order toggle switches between ascending and
 * descending rows, while chapterIndex marks the current chapter and currentRow turns it into an
 * adapter position. Tapping a chapter opens the reader, and the subscribe button opens a bottom
 * sheet whose selection is sent to the presenter. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.zenleno.ireader.book.ui.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.header.ChapterHeader;
import com.zenleno.ireader.book.component.layoutmanager.OffsetLayoutManager;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.Volume;
import com.zenleno.ireader.book.ui.adapter.ChapterAdapter;
import com.zenleno.ireader.book.ui.dialog.SubscribeDialog;
import event.AutoSubscribeEvent;
import event.ChapterOrderEvent;
import event.UserUpdateEvent;
import com.zenleno.ireader.book.utils.ChapterSorter;
import com.zenleno.ireader.book.ui.contract.ChapterContract;
import com.zenleno.ireader.book.ui.presenter.ChapterPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyFastScroller;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 目录
 *
 */
@Route(path = "/main/chapter")
public class ChapterActivity extends BasePresenterActivity<ChapterPresenter> implements ChapterContract.View, ChapterHeader.OnOrderClickListener {

    /**
     * Filled from the "book" extra by the generated ARouter injector; initLifecycle closes the
     * screen when it is null.
     */
    @Autowired(name = "book")
    BookDetail bookDetail;
    /**
     * Position of the current chapter in ascending (reading) order; -1 means none is known.
     */
    @Autowired(name = "index")
    int chapterIndex=-1;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;

    @BindView(R.id.mfresh)
    MyRefreshLayout mfresh;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;

    private ChapterAdapter adapter;
    private LoadingPopupView loadingPopup;
    private StateListDrawable verticalThumb;
    private Drawable verticalTrack;
    private StateListDrawable horizontalThumb;
    private Drawable horizontalTrack;
    private MyFastScroller fastScroller;
    private OffsetLayoutManager layoutManager;

    private ChapterHeader header;
    private SubscribeDialog subscribeDialog;
    /**
     * Latest lists from the presenter, kept so a sort change can rebuild the rows without
     * reloading.
     */
    private ArrayList<Chapter> chapters = new ArrayList<>();
    private ArrayList<Volume> volumes = new ArrayList<>();
    /**
     * 0 shows chapters ascending, 1 descending; it picks the list showChapters builds and how
     * currentRow maps chapterIndex.
     */
    private int sortOrder = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter;
    }

    @Override
    protected void initView() {
        super.initView();
        // event
        EventBus.getDefault().register(this);
        // Only pull-to-refresh is used; each load replaces the whole list.
        mfresh.setEnableLoadMore(false);

        header = new ChapterHeader(this);
        header.setOnOrderClickListener(this);
        adapter = new ChapterAdapter(this);
        // The header sits at adapter position 0, so every chapter row is shifted by
        // getHeaderLayoutCount, which currentRow adds back.
        adapter.addHeaderView(header, 0);
        // Fast-scroller drawables are loaded once here and reused each time showChapters builds a
        // new MyFastScroller.
        verticalThumb = (StateListDrawable) getResources().getDrawable(R.drawable.thumb_drawable);
        verticalTrack = getResources().getDrawable(R.drawable.line_drawable);
        horizontalThumb = (StateListDrawable) getResources().getDrawable(R.drawable.thumb_drawable);
        horizontalTrack = getResources().getDrawable(R.drawable.line_drawable);
        // Kept in a field because showChapters and onOrderChanged give it the same sorted list as
        // the adapter.
        layoutManager = new OffsetLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Results arrive through the View callbacks such as showChapters and showError.
        getPresenter().loadChapters(bookDetail.getNovel_id(),UserManager.getInstance().getUserId());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh repeats the first load; showChapters ends the refresh animation.
        mfresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> getPresenter().loadChapters(bookDetail.getNovel_id(), UserManager.getInstance().getUserId()));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Positions without a chapter item are ignored.
            if (adapter.getItem(position) == null) {
                return;
            }
            Chapter chapter = adapter.getItem(position);
            if (chapter != null) {
                // 未订阅，且为VIP章节
                if (chapter.isPay()&&!chapter.isSubscribe()){
                    // Both values are strings parsed as doubles, so a non-numeric string makes
                    // parseDouble throw NumberFormatException. Example: balance "5" and price "10"
                    // sends the user to the charge page instead of the reader.
                    if (Double.parseDouble(UserManager.getInstance().getBalance()) < Double.parseDouble(chapter.getChapter_price())){
                        ARouter.getInstance().build("/main/charge").navigation();
                        return;
                    }
                }
                // Free, already subscribed or affordable chapters open the reader with the book
                // and the tapped chapter.
                ARouter.getInstance().build("/main/book_read")
                        .withParcelable("book", bookDetail)
                        .withParcelable("mChapter", adapter.getItem(position))
                        .navigation();
                finish();
            }
        });
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // Without a book there is nothing to load, so the screen closes.
        if (bookDetail == null) {
            finish();
        }
        // 沉浸状态栏
        ImmersionBar.with(this)
                .navigationBarColor(R.color.transparent)
                .init();

    }

    @Override
    public void showError() {
        stateView.showError();
    }

    @Override
    public void onSubscribeFailed() {
        // loadingPopup exists only after a subscription was started from the dialog; the 100 ms
        // delay lets the result title appear before dismissal.
        if (loadingPopup!=null){
            loadingPopup.setTitle("订阅失败！");
            loadingPopup.postDelayed(() -> loadingPopup.dismiss(), 100);
        }
    }

    @Override
    public void onSubscribeSuccess() {
        if (loadingPopup!=null){
            loadingPopup.setTitle("订阅成功！");
            loadingPopup.postDelayed(() -> loadingPopup.dismiss(), 100);
        }
        // Reloads so the list reflects the new subscription.
        getPresenter().loadChapters(bookDetail.getNovel_id(),UserManager.getInstance().getUserId());
    }

    @Override
    public void onOrderChanged(int order) {
        this.sortOrder = order;
        // With nothing loaded yet, the new order is only remembered and applied by the next
        // showChapters.
        if (chapters.size()>0){
            if (order == 1) {
                // Adapter and layout manager each get a freshly built list in the same order, so
                // their rows line up.
                adapter.setNewData(ChapterSorter.getInstance().buildDescending(chapters, volumes));
                layoutManager.setData(ChapterSorter.getInstance().buildDescending(chapters, volumes),false);
                // Moves the highlight to the row chapterIndex occupies in the new order.
                if (chapterIndex>-1)
                    adapter.setCurrentPosition(currentRow());
            } else {
                adapter.setNewData(ChapterSorter.getInstance().buildAscending(chapters, volumes));
                layoutManager.setData(ChapterSorter.getInstance().buildAscending(chapters, volumes),false);
                if (chapterIndex>-1)
                    adapter.setCurrentPosition(currentRow());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserUpdateEvent event) {
        // A user change reloads the chapters for the current user id.
        getPresenter().loadChapters(bookDetail.getNovel_id(), UserManager.getInstance().getUserId());
    }

    @OnClick({R.id.tv_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_subscribe:
                // Subscribing needs a signed-in user; otherwise login starts and nothing else
                // happens.
                if (UserManager.getInstance().getUser()==null){
                    LoginHelper.getInstance().startLogin(this);
                    return;
                }
                // The dialog is built once, lazily, and only after chapters have loaded; later
                // clicks reuse it, and showChapters keeps its list current.
                if (subscribeDialog == null && chapters.size() > 0) {
                    if (bookDetail != null) {
                        subscribeDialog = new SubscribeDialog(this, chapters, bookDetail, chapterIndex,
                                list -> {
                                    // On confirmation a loading popup that ignores outside touches
                                    // appears; onSubscribeSuccess or onSubscribeFailed retitles
                                    // and dismisses it.
                                    loadingPopup = (LoadingPopupView) new XPopup.Builder(ChapterActivity.this)
                                            .hasStatusBar(false)
                                            .dismissOnTouchOutside(false)
                                            .asLoading("订阅中···")
                                            .show();
                                    getPresenter().subscribe(UserManager.getInstance().getUserId(), bookDetail.getAuthor_id(),list);
                                });
                    }
                }

                // Each click shows the same dialog instance as a bottom sheet; before chapters
                // load, nothing appears.
                if (subscribeDialog!=null) {
                    new XPopup.Builder(this)
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(subscribeDialog)
                            .show();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChapterOrderEvent event) {
        // Maps the event's flag to sortOrder values: ascending gives 0, descending 1.
        getPresenter().refreshChapters(bookDetail.getNovel_id(), UserManager.getInstance().getUserId(), !event.isAscending()?1:0);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showChapters(List<Chapter> chapters, List<Volume> volumes) {
        header.setTotalChapter(chapters.size());
        // Both lists are cleared and refilled in place, so the stored list objects stay the same.
        this.chapters.clear();
        this.chapters.addAll(chapters);
        this.volumes.clear();
        this.volumes.addAll(volumes);
        if (subscribeDialog!=null){
            // The dialog always gets ascending order, whatever sortOrder shows.
            subscribeDialog.setDatas(ChapterSorter.getInstance().buildAscending(this.chapters, this.volumes));
        }

        if (sortOrder == 0) {
            this.adapter.setNewData(ChapterSorter.getInstance().buildAscending(this.chapters, this.volumes));
            layoutManager.setData(ChapterSorter.getInstance().buildAscending(this.chapters, this.volumes),false);
        } else {
            this.adapter.setNewData(ChapterSorter.getInstance().buildDescending(this.chapters, this.volumes));
            layoutManager.setData(ChapterSorter.getInstance().buildDescending(this.chapters, this.volumes),false);
        }

        // Ends a pull-to-refresh if this load came from one.
        if (mfresh.isRefreshing()) mfresh.finishRefresh();
        // A valid chapterIndex from the caller wins; otherwise, when the book's chapter_cid is
        // above 0, the index is looked up by the book's chapter_order.
        if (chapterIndex>-1&&chapterIndex<this.chapters.size()){
            adapter.setCurrentPosition(currentRow());
        } else if (bookDetail.getChapter_cid()>0){
            chapterIndex=findChapterIndex(this.chapters,bookDetail.getChapter_order());
            if (chapterIndex!=-1){
                adapter.setCurrentPosition(currentRow());
            }
        }
        // 限制chapterindex最小值
        if (chapterIndex>0&&chapterIndex<chapters.size()){
            // Skips index 0 and out-of-range values; scrollToPositionWithOffset with offset 0 puts
            // the row at the top rather than merely into view.
            rvList.scrollToPosition(currentRow());
            LinearLayoutManager ms = (LinearLayoutManager) rvList.getLayoutManager();
            if (ms!=null)
                ms.scrollToPositionWithOffset(currentRow(), 0);
        }
        Resources res = getResources();
        // A new fast scroller is built on every load, with sections from the ascending list
        // regardless of sortOrder.
        fastScroller = new MyFastScroller(
                rvList,
                verticalThumb,
                verticalTrack,
                horizontalThumb,
                horizontalTrack,
                res.getDimensionPixelSize(R.dimen.fastscroll_default_thickness),
                res.getDimensionPixelSize(R.dimen.fastscroll_minimum_range),
                res.getDimensionPixelOffset(R.dimen.fastscroll_margin),
                ChapterSorter.getInstance().buildSections(ChapterSorter.getInstance().buildAscending(this.chapters, this.volumes)));
        stateView.showContent();
    }

    /**
     * The adapter position of chapterIndex's row, header included. chapterIndex counts in reading
     * order; the descending list shows it at size - 1 - chapterIndex.
     */
    private int currentRow() {
        // Example: 10 chapters, chapterIndex 2, one header: ascending gives 2 + 1 = 3, descending
        // gives 10 - 1 - 2 + 1 = 8.
        return (sortOrder == 1 ? chapters.size() - 1 - chapterIndex : chapterIndex) + adapter.getHeaderLayoutCount();
    }

    /**
     * Linear scan returning the first position whose chapter_order equals order, or -1 for an
     * empty list or no match.
     */
    private int findChapterIndex(List<Chapter> chapters, int order) {
        if (chapters.size() > 0) {
            for (int i = 0; i < chapters.size(); i++) {
                if (order == chapters.get(i).getChapter_order()) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public void onAutoSubscribeChanged(boolean enabled) {
        ToastUtils.showShort(enabled?"开启自动订阅成功！":"关闭自动订阅成功！");
        // Updates the book held here and in the dialog, then posts AutoSubscribeEvent so other
        // subscribers learn the new setting.
        bookDetail.autoSubscribe(enabled);
        if (subscribeDialog!=null) subscribeDialog.setBook(bookDetail);
        EventBus.getDefault().post(new AutoSubscribeEvent(enabled));
    }
}
