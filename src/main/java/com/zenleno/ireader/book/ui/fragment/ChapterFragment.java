/*
 * Shows a book's catalogue as expandable volumes and lets the user open a chapter or buy chapters
 * in a batch. initView reads the "book" and "index" arguments and sets up the adapter. loadData
 * asks ChapterPresenter for the catalogue, which comes back through showChapters into the chapters
 * and volumes lists. showDirectory rebuilds the grouped list from those two lists whenever the
 * data or the order changes. The subscribe button builds a SubscribeDialog over the same chapter
 * list; a purchase through it goes to the presenter, and onSubscribeSuccess reloads the catalogue.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.book.server.entity.Volume;
import com.zenleno.ireader.book.ui.adapter.ExpandChapterAdapter;
import com.zenleno.ireader.book.ui.contract.ChapterContract;
import com.zenleno.ireader.book.ui.dialog.SubscribeDialog;
import com.zenleno.ireader.book.ui.presenter.ChapterPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import event.AutoSubscribeEvent;
import org.greenrobot.eventbus.EventBus;
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

/**
 * The catalogue tab of the book option page: the book's volumes, each expanding to its chapters.
 * A chapter tap opens the reader at it; the chapter the reader shows ("index" argument, else the
 * book's last read chapter) is highlighted, its volume opened and scrolled to.
 */
public class ChapterFragment extends BasePresenterFragment<ChapterPresenter> implements ChapterContract.View {
    @BindView(R.id.rv_list_3)
    ExpandableRecyclerView rvList;
    @BindView(R.id.tv_subscribe)
    QMUIRoundButton tvSubscribe;
    @BindView(R.id.mfresh)
    MyRefreshLayout mfresh;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.title_tv_2)
    TextView titleTv;

    private BookDetail bookDetail;
    /**
     * Position in the flat chapters list of the chapter the reader shows, from the "index"
     * argument; -1 (also the default when the argument is absent) means none, so showDirectory
     * falls back to the book's chapter_cid.
     */
    private int chapterIndex = -1;
    private boolean descending;
    /**
     * Every chapter of every volume in the order the presenter delivers them, volume by volume;
     * chapterIndex indexes into this list, and the subscribe dialog is given it.
     */
    private final List<Chapter> chapters = new ArrayList<>();
    /**
     * Only ids and names; showDirectory matches chapters to them by chapter_vid.
     */
    private final List<Volume> volumes = new ArrayList<>();
    private ExpandChapterAdapter adapter;
    /**
     * Built on the first subscribe tap after chapters have loaded, then reused.
     */
    private SubscribeDialog subscribeDialog;
    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chapter;
    }

    @Override
    protected void initView() {
        // getArguments() is dereferenced without a check, so the fragment must be created with
        // arguments.
        bookDetail = getArguments().getParcelable("book");
        chapterIndex = getArguments().getInt("index", -1);
        // The catalogue comes in one request with no paging, so only pull-to-refresh is enabled.
        mfresh.setEnableLoadMore(false);
        adapter = new ExpandChapterAdapter(new ArrayList<>());
        rvList.setAdapter(adapter);
        adapter.setOnChildItemClickListener(new ExpandChapterAdapter.OnChildItemClickListener() {
            @Override
            public void onChildItemClick(int position, @NonNull Chapter chapter) {
                openChapter(chapter);
            }
        });
        mfresh.setOnRefreshListener(layout -> loadData());
    }

    @Override
    protected void loadData() {
        getPresenter().loadChapters(bookDetail.getNovel_id(), UserManager.getInstance().getUserId());
    }

    private void openChapter(Chapter chapter) {
        // 未订阅，且为VIP章节
        if (chapter.isPay() && !chapter.isSubscribe()
                && Double.parseDouble(UserManager.getInstance().getBalance()) < Double.parseDouble(chapter.getChapter_price())) {
            // A paid chapter the user has not bought, whose price exceeds the balance, opens the
            // charge page instead of the reader; both values are strings parsed as doubles, e.g.
            // balance "3.5" and price "5" gives 3.5 < 5, so charge.
            ARouter.getInstance().build("/main/charge").navigation();
            return;
        }
        ARouter.getInstance().build("/main/book_read")
                .withParcelable("book", bookDetail)
                .withParcelable("mChapter", chapter)
                .navigation();
        // The hosting activity is finished after the reader starts, so going back from the reader
        // does not return to this catalogue.
        getActivity().finish();
    }

    /** The catalogue in reading order or the other way round (the page's 倒序/正序). */
    public void setDescending(boolean descending) {
        this.descending = descending;
        showDirectory();
    }

    @Override
    public void showChapters(List<Chapter> chapters, List<Volume> volumes) {
        this.chapters.clear();
        this.chapters.addAll(chapters);
        this.volumes.clear();
        this.volumes.addAll(volumes);
        // An existing dialog gets the reloaded list, so purchases made through it appear there.
        if (subscribeDialog != null) subscribeDialog.setDatas(this.chapters);
        if (mfresh.isRefreshing()) mfresh.finishRefresh();
        titleTv.setText("共" + chapters.size() + "章");
        stateView.showContent();
        showDirectory();
    }

    /** The volumes with their chapters (by chapter_vid), in the chosen order; the current chapter opened. */
    private void showDirectory() {
        List<DirectoryBean> directory = new ArrayList<>();
        for (Volume volume : volumes) {
            List<Chapter> list = new ArrayList<>();
            for (Chapter chapter : chapters) {
                // A chapter whose chapter_vid matches no volume is left out of the directory; this
                // scans every chapter once per volume.
                if (chapter.getChapter_vid() == volume.getVolume_id()) list.add(chapter);
            }
            // Reversing each volume's chapters and then the volume order puts the last chapter of
            // the last volume first.
            if (descending) Collections.reverse(list);
            directory.add(new DirectoryBean(volume.getVolume_id(), volume.getVolume_name(), list));
        }
        if (descending) Collections.reverse(directory);
        adapter.setData(directory);
        Chapter current = null;
        // An in-range "index" wins: with 30 chapters, index 12 picks chapters.get(12), while -1 or
        // 30 falls through to the chapter_cid search.
        if (chapterIndex > -1 && chapterIndex < chapters.size()) {
            current = chapters.get(chapterIndex);
        } else {
            for (Chapter chapter : chapters) {
                // There is no break, so if several chapters carry that id the last one is chosen;
                // a chapter_cid of 0 or less selects nothing.
                if (bookDetail.getChapter_cid() > 0 && chapter.getChapter_id() == bookDetail.getChapter_cid()) current = chapter;
            }
        }
        // With no current chapter nothing is highlighted and the list stays at its top.
        if (current == null) return;
        adapter.setSelectedChapterId(current.getChapter_id());
        for (int g = 0; g < directory.size(); g++) {
            // The grouped lists hold the same Chapter objects as chapters, so indexOf finds
            // current in its volume's list.
            int c = directory.get(g).getChapter_list().indexOf(current);
            // childAdapterPosition turns group g and child c into the adapter position that
            // scrollToPosition expects.
            if (c >= 0) rvList.scrollToPosition(adapter.childAdapterPosition(g, c));
        }
    }

    @OnClick(R.id.tv_subscribe)
    public void onViewClicked(View view) {
        // Without a logged-in user, the login flow starts and no dialog opens.
        if (UserManager.getInstance().getUser() == null) {
            LoginHelper.getInstance().startLogin(getContext());
            return;
        }
        // Until chapters have loaded no dialog is built, and the tap does nothing.
        if (subscribeDialog == null && chapters.size() > 0) {
            subscribeDialog = new SubscribeDialog(getContext(), chapters, bookDetail, chapterIndex, list -> {
                // The dialog reports the chosen chapter ids; a loading popup that ignores outside
                // touches covers the purchase until onSubscribeSuccess or onSubscribeFailed ends
                // it.
                loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                        .hasStatusBar(false)
                        .dismissOnTouchOutside(false)
                        .asLoading("订阅中···")
                        .show();
                getPresenter().subscribe(UserManager.getInstance().getUserId(), bookDetail.getAuthor_id(), list);
            });
        }
        if (subscribeDialog != null) {
            new XPopup.Builder(getContext())
                    .popupType(PopupType.Bottom)
                    .dismissOnTouchOutside(true)
                    .asCustom(subscribeDialog)
                    .show();
        }
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public void showError() {
        if (mfresh.isRefreshing()) mfresh.finishRefresh();
        stateView.showError();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onSubscribeSuccess() {
        if (loadingPopup != null) {
            loadingPopup.setTitle("订阅成功！");
            // The result title stays visible for 100 ms before the popup closes.
            loadingPopup.postDelayed(() -> loadingPopup.dismiss(), 100);
        }
        // Reloading refreshes each chapter's subscribed state after the purchase.
        loadData();
    }

    @Override
    public void onSubscribeFailed() {
        if (loadingPopup != null) {
            loadingPopup.setTitle("订阅失败！");
            loadingPopup.postDelayed(() -> loadingPopup.dismiss(), 100);
        }
    }

    @Override
    public void onAutoSubscribeChanged(boolean enabled) {
        ToastUtils.showShort(enabled ? "开启自动订阅成功！" : "关闭自动订阅成功！");
        // bookDetail is changed in place; the dialog gets the updated book, and other screens
        // learn of the change through AutoSubscribeEvent.
        bookDetail.autoSubscribe(enabled);
        if (subscribeDialog != null) subscribeDialog.setBook(bookDetail);
        EventBus.getDefault().post(new AutoSubscribeEvent(enabled));
    }
}
