/*
 * Shows the user's bookshelf, either books or listening items depending on listenMode, as a
 * pull-to-refresh list or three-column grid with a recommendation header on top. loadData sends
 * the current page and sort order to ShellPresenter, and the presenter answers through the
 * ShellContract.ShellView callbacks here: handleResult fills the adapter and caches reading-mode
 * pages in LitePal, and loadLocalShells reads that cache back. Taps and long presses open the
 * reader, the detail page, a group screen or a bottom option dialog, and each dialog action goes
 * back through the presenter. The presenter's result callbacks then update the open dialog and
 * reload the shelf. Batch chapter download runs one chapter at a time, each step started by the
 * previous progress callback, and EventBus events reload the shelf or reapply the night theme.
 */
package com.zenleno.ireader.home.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.book.component.dialog.DownLoadDialog;
import com.zenleno.ireader.book.component.dialog.DownLoadTipsDialog;
import com.zenleno.ireader.book.component.dialog.InteractDialog;
import com.zenleno.ireader.book.component.dialog.ShareDialog;
import com.zenleno.ireader.book.component.dialog.SubscribeDialog;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.config.PlatformManager;
import com.zenleno.ireader.config.SubscribeManager;
import com.zenleno.ireader.home.component.dialog.AddGroupDialog;
import com.zenleno.ireader.home.component.dialog.GroupDialog;
import com.zenleno.ireader.home.component.dialog.ShellDialog;
import com.zenleno.ireader.home.component.dialog.ShellOptionDialog;
import com.zenleno.ireader.home.component.header.ShellRecommendHeader;
import com.zenleno.ireader.home.server.entity.BannerBean;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.ireader.home.server.entity.ListenShell;
import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.home.ui.adapter.BaseShellAdapter;
import com.zenleno.ireader.home.ui.adapter.ListenShellAdapter;
import com.zenleno.ireader.home.ui.adapter.ShellAdapter;
import com.zenleno.ireader.home.ui.adapter.decoration.ShellGridDecoration;
import com.zenleno.ireader.home.ui.presenter.ShellPresenter;
import com.zenleno.ireader.listen.ui.dialog.ListenShellDialog;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.share.ShareBean;
import com.shuyu.waveview.R;
import com.umeng.analytics.MobclickAgent;

import com.zenleno.ireader.home.ui.contract.ShellContract;

import event.ShellRefreshEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import share.ShareManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import theme.ThemeManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.ThemeEvent;

/**
 * 书架fragment
 *
 */
@Route(path = "/main/fragment_shell")
public class ShellFragment extends BasePresenterFragment<ShellPresenter> implements ShellContract.ShellView, InteractDialog.InteractListener {

    /**
     * Injected by ARouter from the "isListen" extra. It decides which adapter initView creates,
     * which presenter call loadData makes, and whether click handlers cast items to ListenShell or
     * Shell, so it has to be set before initView runs.
     */
    @Autowired(name = "isListen")
    boolean listenMode = false;
    /**
     * Rows per page when reading the local LitePal cache in loadLocalShells; server requests carry
     * only the page number.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Pull-to-refresh container; every load callback calls finishRefresh on it so the spinner
     * stops whatever the outcome.
     */
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Loading/retry overlay; it is hidden once data or cached data arrives, and shows retry when
     * the listening shelf's first page falls back to local data.
     */
    @BindView(2131298206)
    StateView stateView;

    @BindView(2131298060)
    MyRecyclerView rvList;

    /**
     * Recommendation header, added to the adapter as position 0. It also holds the empty-shelf
     * placeholder and the add-to-shelf button.
     */
    private ShellRecommendHeader header;
    /**
     * Either a ListenShellAdapter or a ShellAdapter, chosen once in initView from listenMode;
     * items are cast to match that choice everywhere else.
     */
    private BaseShellAdapter adapter;


    /**
     * One-based page of the server list. Refreshes reset it to 1 and loadMore increments it. When
     * a later page comes back empty or fails, it is stepped back so the next load-more asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * Forwarded as-is to getShellList with novelIds, and set together with it by filterByNovelIds;
     * the listening shelf does not use either.
     */
    private int selectState = 0;
    private String novelIds = "";
    /**
     * Filled by onBannersLoaded; nothing else in this fragment reads it.
     */
    private List<BannerBean> banners = new ArrayList<>();
    /**
     * Shared list that backs GroupDialog: showGroupDialog replaces its contents and onGroupAdded
     * appends to it, so a newly created group appears in the open dialog.
     */
    private List<Group> groups = new ArrayList<>();
    /**
     * Most recently opened per-book option dialog. Presenter callbacks (top, push, auto-subscribe,
     * auto-follow) update its toggles so it matches the server result.
     */
    private ShellDialog shellDialog;

    /**
     * Id of the book whose option dialog was opened last. Reward, urge, ticket and gift selections
     * from InteractDialog all use it, so they apply to that book even after the option dialog
     * closes.
     */
    private int novelId;

    /**
     * Created on first use by getInteractDialog and reused for every later interaction, only
     * switching tabs.
     */
    private InteractDialog interactDialog;

    // 排序方式：听书书架中 2 对应 read_episode_time，其余对应 last_episode_time
    private int sortType = 1;


    /**
     * Three-column grid manager built once in initView and reused each time the shelf switches to
     * grid layout.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * Item spacing used only in grid layout: setVerticalLayout adds it for grid and removes it for
     * list.
     */
    private ShellGridDecoration gridDecoration;

    /**
     * Built on first use by getOptionDialog, which captures the listenMode value current at that
     * time.
     */
    public ShellOptionDialog optionDialog;

    private GroupDialog groupDialog;
    public ListenShellDialog listenShellDialog;


    /**
     * Subscription progress popup from submitSubscribe; onSubscribeSuccess and onSubscribeFailed
     * change its title and dismiss it.
     */
    private LoadingPopupView loadingPopup;

    /**
     * Makes the header span the full grid width; see initView.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;


    /**
     * Reused across batch downloads; downloadChapters resets its counters and onDownloadProgress
     * writes progress into it.
     */
    public DownLoadTipsDialog downLoadTipsDialog;


    /**
     * Chapters of the batch download in progress. The position reported to onDownloadProgress is
     * an index into this list.
     */
    private List<Chapter> chapters=new ArrayList<>();

    /**
     * Uses whatever page is set, so callers assign page first. The listening shelf sends a fixed 0
     * and maps sortType 2 to "read_episode_time" and any other value to "last_episode_time". The
     * reading shelf sends user id, sortType, page and the novelIds/selectState filter.
     */
    @Override
    protected void loadData() {
        if (listenMode) {
            getPresenter().getListenShellList(page, 0, sortType == 2? "read_episode_time": "last_episode_time");
        } else {
            getPresenter().getShellList(TokenManager.getInstance().getUserId(), sortType, page, novelIds, selectState);
        }
    }

    /**
     * Pull-to-refresh handler: always reloads the recommendation, but only fetches the shelf when
     * logged in. Logged out, it clears the list and shows the empty header without a request.
     */
    private void onRefresh(RefreshLayout event) {
        page=1;
        getPresenter().getShellRecommend();
        if (!UserManager.getInstance().isLogin()) {
            adapter.setNewData(new ArrayList<>());
            header.setEmptyVisible(true);
        } else {
            loadData();
        }
    }

    /**
     * Completion callback for addToShelf in onAddShell; it switches the header's add button to the
     * added state.
     */
    private void reloadHeader(){
        header.setAddShelfState(true);
    }

    /**
     * Adds the recommended book to the shelf. With no token it sends the user to login and sends
     * no request.
     */
    private void onAddShell(int id){
            if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().toLogin(getActivity());
            return;
        }
        SubscribeManager.getInstance().addToShelf(TokenManager.getInstance().getUserId(), id,() -> reloadHeader());

    }

    private void onLoadMore() {
        loadMore();
    }


    /**
     * In listening mode, entries typed "listen" route by the tapped view. The poster opens the
     * details page, the grid poster starts playback at the last read episode, and either option
     * icon opens ListenShellDialog. Any other type is treated as a group folder and opens the
     * group screen with the isListen flag. Reading mode goes to onShellChildClick.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (listenMode) {
            ListenShell shell = (ListenShell) this.adapter.getItem(position);
            if (Objects.equals(shell.getType(), "listen")) {
                switch (view.getId()) {
                    case R.id.iv_poster:
                        ARouter.getInstance().build("/main/activity_listen_details").withInt("listenId", shell.getListen_id()).navigation();
                        break;
                    case com.zenleno.ireader.R.id.iv_poster_grid:
                        ARouter.getInstance().build("/main/activity_listen_play")
                                .withInt("listen_id", shell.getListen_id())
                                .withInt("episode_id", shell.getRead_episode_id())
                                .navigation();
                        break;
                    case com.zenleno.ireader.R.id.iv_option:
                    case com.zenleno.ireader.R.id.iv_grid_option:
                        listenShellDialog = new ListenShellDialog(getActivity(), shell.getListen_id());
                        new XPopup.Builder(getActivity())
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(true)
                                .asCustom(listenShellDialog)
                                .show();
                        break;
                    default:
                        break;
                }
            } else {
                ARouter.getInstance().build("/main/group")
                        .withInt("group_id", shell.getId()).withBoolean("isListen", listenMode)
                        .withString("group_name", shell.getGroupName()).withInt("group_count", shell.getNumber())
                        .navigation();
            }
        } else {
            onShellChildClick(view, position);
        }
    }

    /**
     * Returns true to consume the long press in listening mode: "listen" entries open the option
     * sheet and anything else opens its group. Reading mode returns whatever onShellLongClick
     * decides.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (listenMode) {
            ListenShell shell = (ListenShell) this.adapter.getItem(position);
            if (Objects.equals(shell.getType(), "listen")) {
                listenShellDialog = new ListenShellDialog(getActivity(), shell.getListen_id());
                new XPopup.Builder(getActivity())
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(listenShellDialog)
                        .show();
            } else {
                ARouter.getInstance().build("/main/group")
                        .withInt("group_id", shell.getId()).withBoolean("isListen", listenMode)
                        .withString("group_name", shell.getGroupName()).withInt("group_count", shell.getNumber())
                        .navigation();
            }
            return true;
        } else {
            return onShellLongClick(position);
        }
    }

    /**
     * In listening mode a plain tap on a "listen" entry goes straight to playback at its last read
     * episode, and a group entry opens the group screen. Reading mode goes to onShellClick.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listenMode) {
            ListenShell shell = (ListenShell) this.adapter.getItem(position);
            if (Objects.equals(shell.getType(), "listen")) {
                ARouter.getInstance().build("/main/activity_listen_play").withInt("listen_id", shell.getListen_id()).withInt("episode_id", shell.getRead_episode_id()).navigation();
            } else {
                ARouter.getInstance().build("/main/group")
                        .withInt("group_id", shell.getId()).withBoolean("isListen", listenMode)
                        .withString("group_name", shell.getGroupName()).withInt("group_count", shell.getNumber())
                        .navigation();
            }
        } else {
            onShellClick(position);
        }
    }

    /**
     * Shows a loading popup that touch-outside cannot dismiss and keeps it in loadingPopup so the
     * subscribe result callbacks can retitle and close it. Then it asks the presenter to subscribe
     * the chosen chapters under the book's author id.
     */
    private void submitSubscribe(Shell shell, List list) {
        loadingPopup=(LoadingPopupView) new XPopup.Builder(getActivity())
                .hasStatusBar(false)
                .dismissOnTouchOutside(false)
                .asLoading("订阅中···")
                .show();
        getPresenter().subscribeChapters(TokenManager.getInstance().getUserId(), shell.getAuthor_id(), list);

    }


    /**
     * Called after getDownloadChapters with the chapters available for batch download. The
     * dialog's download block hands the user's selection to downloadChapters, and
     * isDestroyOnDismiss makes each call build a fresh dialog.
     */
    @Override
    public void showDownloadDialog(List<Chapter> chapterList, int bookId, int isPopup, Shell shell) {
        DownLoadDialog dialog = new DownLoadDialog(getActivity());
        dialog.setTitle(shell.getNovel_name());
        dialog.setChapterList(chapterList);
        dialog.setDownLoadBlock(this::downloadChapters);
        new XPopup.Builder(getActivity())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show();
    }



    /**
     * Declared to return kotlin Unit so it can serve as DownLoadDialog's callback, and it returns
     * null. It copies the selection into chapters, resets the tips dialog to "0/total" with zero
     * failures, and shows it so neither touch nor back can dismiss it during the download.
     */
    private Unit downloadChapters(List<Chapter> list) {
        chapters.clear();
        chapters.addAll(list);
        if (downLoadTipsDialog==null) {
            downLoadTipsDialog = new DownLoadTipsDialog(getActivity());
        }
        downLoadTipsDialog.setDownCount(list.size());
        downLoadTipsDialog.setFaileCount(0);
        downLoadTipsDialog.updateProgress("下载中 0/"+list.size(),false);
        new XPopup.Builder(getActivity()).
                dismissOnTouchOutside(false)
                .borderRadius(ScreenUtils.dpToPx(10))
                .dismissOnBackPressed(false)
                .asCustom(downLoadTipsDialog)
                .show();
        // Only the first chapter is requested here, tagged with index 0; each following chapter is
        // requested by onDownloadProgress after the previous one reports back.
        Chapter mChapter = list.get(0);
        getPresenter().downloadChapter(mChapter.getChapter_id(),mChapter.getChapter_nid(),mChapter.getChapter_vid(),mChapter.isPay(),0);
        LoggerManager.d("chapters:" + list);
        return null;
    }



    /**
     * Drives the download chain one chapter at a time. With 3 chapters, position 0 shows "1/3" and
     * schedules chapter 1 after 1000 ms through downloadChapter(chapter, 0), which sends index 1.
     * Position 2 shows "3/3", and since 3 is not below 3 the dialog gets its finished state. A
     * failed chapter sets the dialog's fail count to 1.
     */
    @Override
    public void onDownloadProgress(int position,boolean isSuccess) {
            downLoadTipsDialog.updateProgress("下载中 "+(position+1)+"/"+chapters.size(),false);
            if (!isSuccess){
                downLoadTipsDialog.setFaileCount(1);
            }
            if (position+1<chapters.size()){
                Chapter chapter = chapters.get(position+1);
                ThreadUtils.runOnUiThreadDelayed(() ->downloadChapter(chapter,position), 1000);
            }else {
                downLoadTipsDialog.updateProgress("",true);
            }
    }

    /**
     * Null-checked because it runs from a 200 ms delayed post in onRefreshAll.
     */
    private void hideStateView(){
        if (stateView!=null){
            stateView.hide();
        }
    }

    /**
     * The index passed in is the previous chapter's position, so index + 1 makes the presenter
     * report this chapter's own position back to onDownloadProgress.
     */
    private void downloadChapter(Chapter chapter,int index){

        getPresenter().downloadChapter(chapter.getChapter_id(),chapter.getChapter_nid(),chapter.getChapter_vid(),chapter.isPay(),index+1);

    }

    /**
     * With goRead true it opens the reader at the first returned chapter, and does nothing if
     * there are none. With goRead false it shows SubscribeDialog over the chapters, and its
     * confirm callback passes the chosen chapters to submitSubscribe. A null shell is ignored.
     */
    @Override
    public void onChaptersReady(List<Chapter> chapters,int bookId,int isPopup,Shell shell,boolean goRead) {
        if (shell != null) {
            if (goRead){
                if (chapters.size()>0) {
                    ARouter.getInstance().build("/main/book_read")
                            .withParcelable("book", new BookDetail(shell.getAuto_subscribe(),shell.getNovel_id(),shell.getIs_popup(),true,shell.getNovel_cover(),shell.getNovel_name(),shell.getNovel_author(),shell.getAuthor_id(),shell.getType_name(),shell.getNovel_createtime(),shell.getNovel_wordnumber(),shell.getNovel_process(),shell.getColl_push()))
                            .withParcelable("mChapter", chapters.get(0))
                            .navigation();
                }
            }else {
                new XPopup.Builder(getActivity())
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new SubscribeDialog(getActivity(), chapters, new BookDetail(bookId,isPopup,shell.getAuto_subscribe()), bookUrge -> {
                            submitSubscribe(shell, bookUrge);
                        }))
                        .show();
            }
        }
    }

    /**
     * Entries with a non-empty group name are folders and open the group screen by coll_id,
     * whatever view was tapped. For single books, the tapped view picks the action: poster, option
     * icon or grid poster.
     */
    private void onShellChildClick(View view, int position) {
        Shell item = (Shell) adapter.getItem(position);
        if (item==null){
            return;
        }
        if (TextUtils.isEmpty(item.getGroupName())) {
            switch (view.getId()) {
                case R.id.iv_poster:

                        ARouter.getInstance().build("/main/book_detail").withParcelable("book", new BookPoster(item.getNovel_id())).navigation();

                    break;
                // Both option icons record novelId for the InteractDialog callbacks and build a
                // fresh ShellDialog whose listener closes over this item and position.
                case com.zenleno.ireader.R.id.iv_option:
                case com.zenleno.ireader.R.id.iv_grid_option:
                    novelId = item.getNovel_id();
                    shellDialog = new ShellDialog(getActivity(), item);
                    shellDialog.setOnShellClickListener(new ShellDialog.OnShellClickListener() {
                        @Override
                        public void onGift() {
                            // The balance string is parsed as a double and truncated, so "12.8"
                            // becomes 12.
                            getInteractDialog().showTab(3, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                            new XPopup.Builder(getActivity())
                                    .popupType(PopupType.Bottom)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(getInteractDialog())
                                    .show();
                        }

                        @Override
                        public void onHurry() {
                            getInteractDialog().showTab(4, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                            new XPopup.Builder(getActivity())
                                    .popupType(PopupType.Bottom)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(getInteractDialog())
                                    .show();
                        }

                        @Override
                        public void onRecommend() {
                            // Ticket counts use Integer.parseInt, so a non-integer count string
                            // throws NumberFormatException instead of opening the dialog.
                            getInteractDialog().showTab(0, Integer.parseInt(UserManager.getInstance().getRecommendTicket()));
                            new XPopup.Builder(getActivity())
                                    .popupType(PopupType.Bottom)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(getInteractDialog())
                                    .show();
                        }

                        @Override
                        public void onMonth() {
                            getInteractDialog().showTab(1, Integer.parseInt(UserManager.getInstance().getMonthTicket()));
                            new XPopup.Builder(getActivity())
                                    .popupType(PopupType.Bottom)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(getInteractDialog())
                                    .show();
                        }

                        @Override
                        public void onReward() {
                            getInteractDialog().showTab(2, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                            new XPopup.Builder(getActivity())
                                    .popupType(PopupType.Bottom)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(getInteractDialog())
                                    .show();
                        }

                        @Override
                        public void onGroup() {
                            // The presenter fetches the user's groups and replies through
                            // showGroupDialog with this item.
                            getPresenter().getGroups(item);

                        }

                        @Override
                        public void onReport() {
                            // Batch download is allowed only when the user's finance level is 3 or
                            // higher. Lower levels get a tips dialog saying the feature is
                            // VIP-only. The item is read again by position before the presenter
                            // call.
                            if (UserManager.getInstance().getUser().getUser_finance_level()>=3) {
                                Shell shell = (Shell) adapter.getItem(position);
                                if (shell != null) {
                                    getPresenter().getDownloadChapters(shell.getNovel_id(), shell.getIs_popup(), shell);
                                }
                            }else {
                                DownLoadTipsDialog dialog = new DownLoadTipsDialog(getActivity());
                                dialog.setTipsContent("批量下载功能只对初级vip及以上用户开放");
                                new XPopup.Builder(getActivity())
                                        .asCustom(dialog)
                                        .show();
                            }
                        }

                        @Override
                        public void onPushChanged(boolean isPush) {
                            getPresenter().setPush(item.getColl_id(), isPush ? 1 : 0);
                        }

                        @Override
                        public void onDownload() {
                            Shell shell = (Shell) adapter.getItem(position);
                            if (shell != null) {
                                // Fetches chapters with goRead false, so onChaptersReady answers
                                // with the subscribe dialog rather than the reader.
                                getPresenter().getChapters(shell.getNovel_id(), TokenManager.getInstance().getUserId(), shell.getIs_popup(), shell, false);
                            }
                        }

                        @Override
                        public void onTopChanged(boolean isTop) {
                            // The position is passed along so the presenter can report it back
                            // with the result to onTopChanged.
                            getPresenter().setTop(TokenManager.getInstance().getUserId(), item.getColl_id(), isTop ? 1 : 0, position);
                        }

                        @Override
                        public void onRetrospective() {
                            // When auto-follow is off (0), the user must confirm before autoFollow
                            // runs. Otherwise the presenter is called right away. Both paths send
                            // the item's current auto_subscribe value.
                            if (item.getAuto_subscribe()==0){
                             new XPopup.Builder(getActivity())
                                     .asConfirm("开启自动追订最新章节？", "开启后该作品有章节更新时，系统将为您直接自动追订订阅最新章节",
                                             "取消","开启",
                                             () -> {
                                                 autoFollow(item);
                                             }, null, false,
                                             ThemeManager.getInstance().isNightMode() ? com.zenleno.ireader.R.layout.dialog_common_night : com.zenleno.ireader.R.layout.dialog_common_day)
                                     .show()
                             ;

                            }else {
                                getPresenter().changeRetrospective(String.valueOf(item.getNovel_id()), item.getAuto_subscribe());
                            }
                        }

                        @Override
                        public void onShare() {

                           showShareDialog(item);


                        }

                        @Override
                        public void onSubscribe() {

                            // Turning silent subscription on needs confirmation and sends 0
                            // through subscribeSilently. When it is already on, 1 is sent without
                            // asking, so the flag sent is the current state.
                            if (!item.isAutoSubscribe()){
                                new XPopup.Builder(getActivity())
                                        .asConfirm("开启无痕订阅最新章节？", "开启后该作品有章节更新时，系统将为您直接无痕订阅最新章节",
                                                "取消","开启",
                                                () -> {
                                                    subscribeSilently(item,position);
                                                }, null, false,
                                                ThemeManager.getInstance().isNightMode() ? com.zenleno.ireader.R.layout.dialog_common_night : com.zenleno.ireader.R.layout.dialog_common_day)
                                        .show();
                            }else {
                                getPresenter().changeAutoSubscribe(String.valueOf(item.getNovel_id()), 1, position);
                            }
                        }

                        @Override
                        public void onDelete() {
                            // Deletion happens only after confirmation; the presenter then removes
                            // the row by position through onRemoveShell.
                            new XPopup.Builder(getActivity())
                                    .asConfirm("您确定要将本书从书架中删除吗？", "",
                                            "取消","确定",
                                            () -> {
                                               deleteShell(item,position);
                                            }, null, false,
                                            ThemeManager.getInstance().isNightMode() ? com.zenleno.ireader.R.layout.dialog_common_night : com.zenleno.ireader.R.layout.dialog_common_day)
                                    .show()
                            ;
                        }
                    });
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(shellDialog)
                            .show();
                    break;
                
                // Without a recorded last chapter name, chapters are fetched with goRead true so
                // the reader opens at the first one. Otherwise the reader opens straight at the
                // recorded chapter, built from the item's chapter fields.
                case com.zenleno.ireader.R.id.iv_poster_grid:
                    if (TextUtils.isEmpty(item.getChapter_name())){
                        getPresenter().getChapters(item.getNovel_id(), TokenManager.getInstance().getUserId(), item.getIs_popup(), item, true);
                    }else {
                        ARouter.getInstance().build("/main/book_read")
                                .withParcelable("book", new BookDetail(item.getAuto_subscribe(),item.getNovel_id(),item.getIs_popup(),true,item.getNovel_cover(),item.getNovel_name(),item.getNovel_author(),item.getAuthor_id(),item.getType_name(),item.getNovel_createtime(),item.getNovel_wordnumber(),item.getNovel_process(),item.getColl_push()))
                                .withParcelable("mChapter", new Chapter(item.getNovel_cid(),item.getChapter_order(),item.getChapter_ispay(),item.getIs_subscribe(),item.getChapter_name(),item.getPrice(),item.getChapter_version()))
                                .navigation();
                    }
                    break;
                default:
                    break;
            }
        } else {
            ARouter.getInstance().build("/main/group")
                    .withInt("group_id", item.getColl_id()).withString("group_name", item.getGroupName())
                    .withInt("group_count", item.getNumber())
                    .navigation();
        }
    }

    /**
     * Called from the auto-follow confirmation with the item's current auto_subscribe value.
     */
    private void autoFollow(Shell item){
        getPresenter().changeRetrospective(String.valueOf(item.getNovel_id()), item.getAuto_subscribe());

    }

    /**
     * Sends 0, the "currently off" state used by the enable path in onSubscribe.
     */
    private void subscribeSilently(Shell item,int position){
        getPresenter().changeAutoSubscribe(String.valueOf(item.getNovel_id()), 0, position);
    }

    /**
     * The share sheet reports its two choices in order, and they are forwarded unchanged as
     * shareShell's type and platform.
     */
    private void showShareDialog(Shell shell){
        new XPopup.Builder(getActivity())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ShareDialog(getActivity(), (shareType, type) -> shareShell(shell,shareType,type)))
                .show();
    }

    /**
     * Deletes by collection id, and passes the position so the presenter can report which row to
     * remove.
     */
    private void deleteShell(Shell item,int position){
        getPresenter().delete(TokenManager.getInstance().getUserId(), item.getColl_id(), position);
    }

    /**
     * Plain taps depend on layout. In list layout (isShellVertical) a book opens the reader, at
     * the recorded chapter or at the first fetched chapter. In grid layout it opens the detail
     * page. Group folders always open the group screen.
     */
    private void onShellClick(int position) {
        Shell shell = (Shell) adapter.getItem(position);
        if (shell != null) {
            if (TextUtils.isEmpty(shell.getGroupName())) {
                if (ThemeManager.getInstance().isShellVertical()) {
                    if (TextUtils.isEmpty(shell.getChapter_name())){
                        getPresenter().getChapters(shell.getNovel_id(), TokenManager.getInstance().getUserId(), shell.getIs_popup(), shell, true);
                    }else {
                        ARouter.getInstance().build("/main/book_read")
                                .withParcelable("book", new BookDetail(shell.getAuto_subscribe(),shell.getNovel_id(),shell.getIs_popup(),true,shell.getNovel_cover(),shell.getNovel_name(),shell.getNovel_author(),shell.getAuthor_id(),shell.getType_name(),shell.getNovel_createtime(),shell.getNovel_wordnumber(),shell.getNovel_process(),shell.getColl_push()))
                                .withParcelable("mChapter", new Chapter(shell.getNovel_cid(),shell.getChapter_order(),shell.getChapter_ispay(),shell.getIs_subscribe(),shell.getChapter_name(),shell.getPrice(),shell.getChapter_version()))
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/main/book_detail").withParcelable("book", new BookPoster(shell.getNovel_id())).navigation();
                }
            } else {
                ARouter.getInstance().build("/main/group")
                        .withInt("group_id", shell.getColl_id()).withString("group_name", shell.getGroupName()).withInt("group_count", shell.getNumber())
                        .navigation();
            }
        }
    }


    /**
     * Opens the same option sheet as the option icons in onShellChildClick, using index instead of
     * position. It returns false when there is no item at the index so the long press is not
     * consumed, and true otherwise.
     */
    private boolean onShellLongClick(int index) {
        Shell item = (Shell) adapter.getItem(index);
        if (item==null){
            return false;
        }
        if (TextUtils.isEmpty(item.getGroupName())) {
            novelId = item.getNovel_id();
            shellDialog = new ShellDialog(getActivity(), item);
            shellDialog.setOnShellClickListener(new ShellDialog.OnShellClickListener() {
                @Override
                public void onGift() {
                    getInteractDialog().showTab(3, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(getInteractDialog())
                            .show();
                }

                @Override
                public void onHurry() {
                    getInteractDialog().showTab(4, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(getInteractDialog())
                            .show();
                }

                @Override
                public void onRecommend() {
                    getInteractDialog().showTab(0, Integer.parseInt(UserManager.getInstance().getRecommendTicket()));
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(getInteractDialog())
                            .show();
                }

                @Override
                public void onMonth() {
                    getInteractDialog().showTab(1, Integer.parseInt(UserManager.getInstance().getMonthTicket()));
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(getInteractDialog())
                            .show();
                }

                @Override
                public void onReward() {
                    getInteractDialog().showTab(2, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(getInteractDialog())
                            .show();
                }

                @Override
                public void onGroup() {
                    getPresenter().getGroups(item);
                }

                @Override
                public void onReport() {
                    if (UserManager.getInstance().getUser().getUser_finance_level()>=3) {
                        Shell shell = (Shell) adapter.getItem(index);
                        if (shell != null) {
                            getPresenter().getDownloadChapters(shell.getNovel_id(), shell.getIs_popup(), shell);
                        }
                    }else {
                        DownLoadTipsDialog dialog = new DownLoadTipsDialog(getActivity());
                        dialog.setTipsContent("批量下载功能只对初级vip及以上用户开放");
                        new XPopup.Builder(getActivity())
                                .asCustom(dialog)
                                .show();
                    }
                }

                @Override
                public void onPushChanged(boolean isPush) {
                    getPresenter().setPush(item.getColl_id(), isPush ? 1 : 0);
                }

                @Override
                public void onDownload() {
                    Shell shell = (Shell) adapter.getItem(index);
                    if (shell != null) {
                        getPresenter().getChapters(shell.getNovel_id(), TokenManager.getInstance().getUserId(), shell.getIs_popup(), shell, false);
                    }
                }

                @Override
                public void onTopChanged(boolean isTop) {
                    getPresenter().setTop(TokenManager.getInstance().getUserId(), item.getColl_id(), isTop ? 1 : 0, index);
                }

                @Override
                public void onRetrospective() {
                    if (item.getAuto_subscribe()==0){
                        new XPopup.Builder(getActivity())
                                .asConfirm("开启自动追订最新章节？", "开启后该作品有章节更新时，系统将为您直接自动追订订阅最新章节",
                                        "取消","开启",
                                        () -> {
                                            autoFollow(item);
                                        }, null, false,
                                        ThemeManager.getInstance().isNightMode() ? com.zenleno.ireader.R.layout.dialog_common_night : com.zenleno.ireader.R.layout.dialog_common_day)
                                .show()
                        ;

                    }else {
                        getPresenter().changeRetrospective(String.valueOf(item.getNovel_id()), item.getAuto_subscribe());
                    }
                }

                @Override
                public void onShare() {

                    showShareDialog(item);


                }

                @Override
                public void onSubscribe() {

                    if (!item.isAutoSubscribe()){
                        new XPopup.Builder(getActivity())
                                .asConfirm("开启无痕订阅最新章节？", "开启后该作品有章节更新时，系统将为您直接无痕订阅最新章节",
                                        "取消","开启",
                                        () -> {
                                            subscribeSilently(item,index);
                                        }, null, false,
                                        ThemeManager.getInstance().isNightMode() ? com.zenleno.ireader.R.layout.dialog_common_night : com.zenleno.ireader.R.layout.dialog_common_day)
                                .show();
                    }else {
                        getPresenter().changeAutoSubscribe(String.valueOf(item.getNovel_id()), 1, index);
                    }
                }

                @Override
                public void onDelete() {
                    new XPopup.Builder(getActivity())
                            .asConfirm("您确定要将本书从书架中删除吗？", "",
                                    "取消","确定",
                                    () -> {
                                        deleteShell(item,index);
                                    }, null, false,
                                    ThemeManager.getInstance().isNightMode() ? com.zenleno.ireader.R.layout.dialog_common_night : com.zenleno.ireader.R.layout.dialog_common_day)
                            .show()
                    ;
                }
            });
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .dismissOnTouchOutside(true)
                    .asCustom(shellDialog)
                    .show();
        } else {
            ARouter.getInstance().build("/main/group")
                    .withInt("group_id", item.getColl_id()).withString("group_name", item.getGroupName())
                    .withInt("group_count", item.getNumber())
                    .navigation();
        }
        return true;
    }










    /**
     * Clears the shelf and shows the empty header. The state view is hidden 200 ms later through a
     * post on the refresh layout.
     */
    @Override
    public void onRefreshAll() {
        mFreshView.finishRefresh();
        header.setEmptyVisible(true);
        adapter.setNewData(new ArrayList<>());
        mFreshView.postDelayed(this::hideStateView, 200);

    }

    /**
     * Creates the dialog with this fragment as listener, so the user's selections come back to the
     * on*Selected methods below, which act on novelId.
     */
    public InteractDialog getInteractDialog() {
        if (interactDialog == null) {
            interactDialog = new InteractDialog(getActivity(),0);
            interactDialog.setOnInteractListener(this);
        }
        return interactDialog;
    }

    @Override
    public void onRefreshComplete() {
        mFreshView.finishRefresh();
    }

    /**
     * Returns null if the activity is gone on the first call. Once built, the dialog is reused,
     * and its callbacks read listenMode when they run.
     */
    public ShellOptionDialog getOptionDialog() {
        if (optionDialog == null && getActivity() != null) {
            optionDialog = new ShellOptionDialog(getActivity(), listenMode, new ShellOptionDialog.OptionListener() {
                @Override
                public void onHistoryClick() {
                    // History needs a token; without one the user is sent to login.
                    if (TokenManager.getInstance().getToken() == null) {
                        LoginManager.getInstance().toLogin(getActivity());
                        return;
                    }
                    ARouter.getInstance()
                            .build("/main/activity_history_index")
                            .withBoolean("isListen", listenMode)
                            .navigation();
                }

                @Override
                public void onModeClick() {
                    // Flips the persisted layout flag for the current shelf type and applies the
                    // new layout right away.
                    if (!listenMode) {
                        ThemeManager.getInstance().setShellVertical(!ThemeManager.getInstance().isShellVertical());
                        setVerticalLayout(ThemeManager.getInstance().isShellVertical());

                    } else {
                        ThemeManager.getInstance().setListenShellVertical(!ThemeManager.getInstance().isListenShellVertical());
                        setVerticalLayout(ThemeManager.getInstance().isListenShellVertical());
                    }
                }

                @Override
                public void onAdjustClick() {
                    // This check uses getTokenInfo rather than getToken and only shows a toast; it
                    // does not redirect to login.
                    if (TokenManager.getInstance().getTokenInfo() == null) {
                        ToastUtils.showShort("请先登录！");
                    } else {
                        ARouter.getInstance().build("/main/shell_manage")
                                .withBoolean("isListen", listenMode)
                                .navigation();
                    }
                }

                @Override
                public void onSortClick() {
                    toggleViewMode();
                }
            });
        }
        return optionDialog;
    }


    /**
     * Indexes outside the list are ignored. When removing a row empties the list, the header's
     * empty placeholder is shown.
     */
    @Override
    public void onRemoveShell(int index) {
        if (index > -1 && !adapter.getData().isEmpty() && index < adapter.getData().size()) {
            adapter.removeData(index);
            if (adapter.getData().isEmpty()){
                if (header!=null) {
                    header.setEmptyVisible(true);
                }
            }
        }
    }

    @Override
    public void onRewardSuccess() {
        ToastUtils.showShort("打赏成功！");
    }

    @Override
    public void onRefreshFinish() {
        mFreshView.finishRefresh();
    }

    @Override
    public void onUrgeSuccess() {
        ToastUtils.showShort("赠送催更票成功！");
    }

    /**
     * Updates the open option dialog's pin toggle, then reloads the recommendation and page 1.
     */
    @Override
    public void onTopChanged(int isTop, int index) {
        if (shellDialog != null) {
            shellDialog.setTop(isTop == 1);
        }
        refreshData();
    }

    @Override
    public void onRewardSelected(int reward_type) {
        getPresenter().reward(TokenManager.getInstance().getUserId(), novelId, reward_type);
    }

    /**
     * Updates the open option dialog's push toggle (1 means on), then reloads the shelf.
     */
    @Override
    public void onPushStateChanged(int push) {
        if (shellDialog != null) {
            shellDialog.setPush(push == 1);
        }
        refreshData();
    }


    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_shell;
    }

    @Override
    protected void initData() {

    }

    /**
     * 分享
     *
     */
    private void shareShell(final Shell shell, int type, String platform) {
        Map<String, Object> map = new HashMap<>();
        map.put("share_type",platform);
        MobclickAgent.onEventObject(getActivity(), "share", map);
        if (shell != null) {
            ShareManager.getInstance().getShareInfo(type, shell.getNovel_id(), new ShareManager.ShareCallback() {
                @Override
                public void onShareSuccess(int shareType, ShareBean info) {
                    PlatformManager.getInstance().share(type, info,getActivity());
                }

                @Override
                public void onShareFailed(String msg) {
                    ToastUtils.showShort("分享失败，请稍后重试！");
                }
            });
        }
    }

    /**
     * Order matters: the adapter and header must exist before setVerticalLayout and
     * applyNightMode, which both use them. EventBus registration here pairs with unregistration in
     * onDestroyView. sortType becomes 1 when the persisted flag says sort by update and 2
     * otherwise, e.g. a listening shelf not sorted by update gets 2, meaning "read_episode_time".
     */
    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        gridDecoration = new ShellGridDecoration(ScreenUtils.dpToPx(6));
        header = new ShellRecommendHeader(getActivity());
        if (listenMode) {
            adapter = new ListenShellAdapter(getActivity());
        } else {
            adapter = new ShellAdapter(getActivity());
        }
        adapter.setHeaderView(header);
        spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Adapter position 0 is the header, so it takes all 3 columns and each shelf item
                // takes one.
                if (position == 0) {
                    return 3;
                } else {
                    return 1;
                }
            }
        };
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        setVerticalLayout(listenMode ? ThemeManager.getInstance().isListenShellVertical() : ThemeManager.getInstance().isShellVertical());
        rvList.setAdapter(adapter);
        // Change animations get zero duration, so updated rows redraw in place without a
        // cross-fade.
        rvList.setHasFixedSize(true);
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
        applyNightMode();
        sortType = (listenMode ? !ThemeManager.getInstance().isListenShellSortByUpdate() : !ThemeManager.getInstance().isShellSortByUpdate()) ? 2 :  1;

    }

    /**
     * Connects pull-to-refresh, the header's add button, load-more and the three click listeners;
     * it relies on initView having created header and adapter.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        header.setOnAddShellListener(this::onAddShell);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        adapter.setOnItemClickListener(this::onItemClick);

    }

    /**
     * 切换排序方式
     */
    public void toggleViewMode() {
        if (listenMode) {
            ThemeManager.getInstance().setListenShellSortByUpdate(!ThemeManager.getInstance().isListenShellSortByUpdate());
            sortType = ThemeManager.getInstance().isListenShellSortByUpdate() ?  1 : 2;
        } else {
            ThemeManager.getInstance().setShellSortByUpdate(!ThemeManager.getInstance().isShellSortByUpdate());
            sortType = ThemeManager.getInstance().isShellSortByUpdate() ?  1 : 2;

        }
        page = 1;
        loadData();
    }

    /**
     * Returns early when the refresh layout is no longer bound.
     */
    @Override
    public void onRecommendLoaded(BookPoster bookPoster) {
        if (mFreshView==null){
            return;
        }
        mFreshView.finishRefresh();
        header.setItem(bookPoster);


    }


    /**
     * Skipped while there is no presenter. Otherwise it reloads the recommendation and the shelf
     * from page 1.
     */
    public void refreshData() {
        if (getPresenter() == null) {
            return;
        }
        getPresenter().getShellRecommend();
        page = 1;
        loadData();
    }

    /**
     * Stores the filter that loadData forwards to getShellList, then reloads from page 1.
     */
    public void filterByNovelIds(String novelIds, int isSelect) {

        this.novelIds = novelIds;
        selectState = isSelect;
        refreshData();

    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * List layout removes the grid spacing, installs a new LinearLayoutManager, sets shell type 1
     * and sets the header's bottom margin to 0. Grid layout adds the spacing, reuses the
     * three-column manager, sets type 2 and sets a 15 dp margin. Nothing changes while the adapter
     * is null.
     */
    public void setVerticalLayout(boolean isVertical) {
        if (isVertical) {
            if (adapter != null) {
                rvList.removeItemDecoration(gridDecoration);
                rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
                adapter.setShellType(1);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) header.getLayoutParams();
                params.bottomMargin = ScreenUtils.dpToPx(0);
                header.setLayoutParams(params);
            }
        } else {
            if (adapter != null) {
                rvList.addItemDecoration(gridDecoration);
                rvList.setLayoutManager(gridLayoutManager);
                adapter.setShellType(2);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) header.getLayoutParams();
                params.bottomMargin = ScreenUtils.dpToPx(15);
                header.setLayoutParams(params);
            }
        }
    }

    /**
     * Moves to the next page only for logged-in users; handleResult or loadLocalShells steps page
     * back if that page turns out empty or fails.
     */
    private void loadMore() {
        if (UserManager.getInstance().isLogin()) {
            page++;
            loadData();
        }
    }

    @Override
    public void onMonthTicketSelected(int num) {
        getPresenter().giveMonthTicket(TokenManager.getInstance().getUserId(), novelId, num);
    }

    /**
     * Runs on the single-thread pool, so saves finish in submission order. Page 1 first clears the
     * Shell table, so the cache starts over with each fresh first page. Group entries (novel_id 0)
     * also save their nested novels.
     */
    private void saveShells(ArrayList<Shell> shells, int page) {
        if (page == 1) {
            LitePal.deleteAll(Shell.class);
        }
        for (int i = 0; i < shells.size(); i++) {
            Shell shell = shells.get(i);
            if (shell.getNovel_id() == 0) {
                LoggerManager.d("存储成功_groupItem：", "" + LitePal.saveAll(shell.getNovel()));
            }
            shell.save();
        }
        LoggerManager.d("存储成功：", "" + LitePal.saveAll(shells));
    }




    /**
     * Shows the matching toast, updates the dialog's silent-subscription toggle, then reloads the
     * shelf.
     */
    @Override
    public void onAutoSubscribeChanged(boolean autoSubscribe, int index) {
        showToast(autoSubscribe ? "开启无痕订阅成功！" : "关闭无痕订阅成功!");
        if (shellDialog != null) {
            shellDialog.setAuto(autoSubscribe);
        }
        refreshData();
    }

    /**
     * Shows the failure title briefly, then dismisses after 100 ms.
     */
    @Override
    public void onSubscribeFailed() {
        if (loadingPopup!=null){
            loadingPopup.setTitle("订阅失败！");
            loadingPopup.postDelayed(()-> dismissLoading(),100);
        }
    }

    /**
     * Same as the failure path, but dismisses through dismissLoadingNow.
     */
    @Override
    public void onSubscribeSuccess() {
        if (loadingPopup!=null){
            loadingPopup.setTitle("订阅成功！");
            loadingPopup.postDelayed(()-> dismissLoadingNow(),100);
        }
    }

    private void dismissLoading(){
        if (loadingPopup!=null){
            loadingPopup.dismiss();
        }
    }
    private void dismissLoadingNow(){
        loadingPopup.dismiss();
    }


    @Override

    public void onGiftSuccess() {
        ToastUtils.showShort("赠送礼物成功！");
    }

    /**
     * Copies the groups into the shared list so onGroupAdded can append to it. Picking a group
     * moves this book's collection id into it. "Add" opens AddGroupDialog at the given height, and
     * its name goes to createGroup.
     */
    @Override
    public void showGroupDialog(final Shell shell, List<Group> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        groupDialog = new GroupDialog(getActivity(), this.groups, new GroupDialog.OnGroupClickListener() {

            @Override
            public void onAddRequested(int height) {
                new XPopup.Builder(getActivity())
                        .popupType(PopupType.Bottom)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(new AddGroupDialog(getActivity(), height, "新建分组",ShellFragment.this::createGroup))
                        .show();

            }

            @Override
            public void onGroupSelected(Group group) {
                getPresenter().moveToGroup(String.valueOf(shell.getColl_id()), group.getId());
            }
        });
        new XPopup.Builder(getActivity())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(groupDialog)
                .show();
    }


    /**
     * The presenter creates the group and returns it through onGroupAdded.
     */
    private void createGroup(String groupName){
        getPresenter().addGroup(groupName);
    }

    /**
     * Appends the new group and pushes the list to the open GroupDialog, if any.
     */
    @Override
    public void onGroupAdded(Group group) {
        groups.add(group);
        if (groupDialog!=null) {
            groupDialog.setData(groups);
        }

    }

    @Override
    public void onBannersLoaded(List<BannerBean> obj) {
        mFreshView.finishRefresh();
        banners.clear();
        banners.addAll(obj);
    }

    @Override
    public void onMonthlyTicketSuccess() {
        ToastUtils.showShort("赠送月票成功！");
    }

    @Override
    public void onReload() {
        refreshData();
    }






    /**
     * Unregisters before the view goes away, matching the registration in initView.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    /**
     * Any ShellRefreshEvent reloads page 1 on the main thread; unlike refreshData, it does not
     * reload the recommendation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShellRefreshEvent event) {
        page = 1;
        loadData();
    }


    /**
     * Only when MainActivity's current tab position is 0 does it make the status bar transparent
     * and refresh the shelf. Font is dark in day mode and light at night. The activity is assumed
     * to be a MainActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity()!=null) {
            if (((MainActivity) getActivity()).getCurrentPosition() == 0) {
        ImmersionBar.with(this)
                .statusBarColor(com.zenleno.ireader.R.color.transparent)
                .statusBarDarkFont(!ThemeManager.getInstance().isNightMode())
                .init();
        refreshData();
            }
        }
    }

    /**
     * A value of 1 means auto-follow is now on; the toast and the dialog toggle follow it, then
     * the shelf reloads.
     */
    @Override
    public void onAutoFollowChanged(int autoSubcribe) {
        showToast(autoSubcribe==1?"开启自动追订成功！":"关闭自动追订成功!");
        if (shellDialog != null) {
            shellDialog.setRetrospective(autoSubcribe == 1);
        }
        refreshData();
    }

    @Override
    public void onShellsLoaded(PageResult<Shell> result) {
        handleResult(result);
    }

    @Override
    public void onListenShellsLoaded(PageResult<ListenShell> result) {
        handleResult(result);

    }

    /**
     * The header placeholder is hidden only when data arrived; an empty page leaves it as it was.
     * Page 1 replaces the list. A later page equal to last_page is appended and ends load-more,
     * and an empty middle page ends load-more and steps page back. For example, page 2 of 3 coming
     * back empty sets page to 1.
     */
    private void handleResult(PageResult result) {
        if (mFreshView==null){
            return;
        }
        mFreshView.finishRefresh();
        stateView.hide();
        if (!result.getData().isEmpty()) {
            header.setEmptyVisible(false);
        }
        if (!listenMode) {
            ArrayList<Shell> shells = (ArrayList<Shell>) result.getData();
            if (shells != null && shells.size() > 0) {
                // The copy and the captured page keep the background save unaffected by later
                // adapter changes or page updates.
                ArrayList<Shell> toSave = new ArrayList<>(shells);
                int savePage = page;
                ThreadUtils.getSinglePool().execute(() -> saveShells(toSave, savePage));
            }
        }
        if (page == 1) {
            adapter.setNewData(result.getData());
            // A single-page result ends load-more at once, so the list does not ask for page 2.
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            if (result.getLast_page() == page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd(true);
            } else {
                if (result.getData().size() == 0) {
                    adapter.loadMoreEnd(true);
                    --page;
                } else {
                    adapter.addData(result.getData());
                    adapter.loadMoreComplete();
                }
            }
        }

    }




    /**
     * Offline fallback. Reading mode pages through the LitePal cache: page 3 reads offset 20, up
     * to 10 rows. An empty page marks load-more failed and steps page back. Listening mode has no
     * cache, so page 1 shows retry and later pages just fail.
     */
    @Override
    public void loadLocalShells() {
        mFreshView.finishRefresh();
        stateView.hide();
        if (!listenMode) {
            List<Shell> result = LitePal.limit(PAGE_SIZE).offset((page - 1) * PAGE_SIZE).find(Shell.class);
            if (page == 1) {
                adapter.setNewData(result);

            } else {
                adapter.addData(result);
            }
            if (result != null && result.size() > 0) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreFail();
                --page;
            }
        } else {
            if (page == 1) {

                stateView.showRetry();
            } else {
                adapter.loadMoreFail();
                --page;
            }
        }
    }

    /**
     * Reapplies day or night colours whenever a ThemeEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThemeEvent event) {
        applyNightMode();
    }

    /**
     * Passes the current night-mode flag to the state view, header and adapter.
     */
    private void applyNightMode(){
        if (ThemeManager.getInstance().isNightMode()){
            stateView.setNightMode(true);
            header.setNightMode(true);
            adapter.setNightMode(true);
        }else {
            stateView.setNightMode(false);
            header.setNightMode(false);
            adapter.setNightMode(false);
        }
    }

    /**
     * Urge, ticket, gift and reward selections all apply to novelId, the book whose option dialog
     * was opened last.
     */
    @Override
    public void onUrgeSelected(int urgetype) {
        getPresenter().urge(TokenManager.getInstance().getUserId(),novelId,urgetype);
    }

    @Override
    public void onRecommendTicketSuccess() {
        ToastUtils.showShort("赠送推荐票成功！");
    }

    @Override
    public void onRecommendTicketSelected(int num) {
        getPresenter().giveRecommendTicket(TokenManager.getInstance().getUserId(), novelId, num);
    }

    /**
     * Sends one gift of the chosen type with an empty message string.
     */
    @Override
    public void onGiftSelected(int propstype) {
        getPresenter().giveGift(TokenManager.getInstance().getUserId(), novelId, 1,propstype,"");
    }
}
