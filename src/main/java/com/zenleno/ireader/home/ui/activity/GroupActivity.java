/*
 * Shows the books or audio items of one shelf group a page at a time, and sends every action on
 * them through GroupPresenter. listenMode comes from the launch extras and chooses three things:
 * the adapter, the item type that the click handlers cast to, and which presenter calls load,
 * rename or dissolve the group. loadData requests page pageNum, and the presenter answers through
 * showShellPage, showListenPage or onLoadError, which fill, extend or roll back the list. Per-book
 * menus open ShellDialog and the shared InteractDialog, and results come back through the
 * GroupContract.View callbacks, several of which reload page one. A batch chapter download runs
 * one chapter at a time, with each progress callback queueing the next entry of the chapters list.
 */
package com.zenleno.ireader.home.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.DownLoadDialog;
import com.zenleno.ireader.book.component.dialog.DownLoadTipsDialog;
import com.zenleno.ireader.book.component.dialog.InteractDialog;
import com.zenleno.ireader.book.component.dialog.ShareDialog;
import com.zenleno.ireader.book.component.dialog.SubscribeDialog;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.config.PlatformManager;
import com.zenleno.ireader.home.component.dialog.AddGroupDialog;
import com.zenleno.ireader.home.component.dialog.GroupDialog;
import com.zenleno.ireader.home.component.dialog.GroupOptionDialog;
import com.zenleno.ireader.home.component.dialog.ShellDialog;
import com.zenleno.ireader.home.event.GroupChangedEvent;
import com.zenleno.ireader.home.server.entity.BaseShell;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.ireader.home.server.entity.ListenShell;
import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.adapter.BaseSectionAdapter;
import com.zenleno.ireader.home.ui.adapter.ListenSectionAdapter;
import com.zenleno.ireader.home.ui.adapter.SectionAdapter;
import com.zenleno.ireader.home.ui.presenter.GroupPresenter;
import com.zenleno.ireader.listen.ui.dialog.ListenShellDialog;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.share.ShareBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import com.zenleno.ireader.home.ui.contract.GroupContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import share.ShareManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import theme.ThemeManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @describe 分组详情
 */
@Route(path = "/main/group")
public class GroupActivity extends BasePresenterActivity<GroupPresenter> implements GroupContract.View, InteractDialog.InteractListener {

    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(com.shuyu.waveview.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * Set from the intent by GroupActivity$$ARouter$$Autowired.inject; the false initializer is
     * kept only when the isListen extra is missing.
     */
    @Autowired(name = "isListen")
    boolean listenMode = false;
    @Autowired(name = "group_id")
    int groupId;
    /**
     * initView closes the screen when this is empty, so callers must pass a group_name extra.
     */
    @Autowired(name = "group_name")
    String groupName;
    @Autowired(name = "group_count")
    int groupCount;

    /**
     * Page last requested, starting at 1. loadNextPage raises it before loading, and showPage or
     * onLoadError lower it again when that page comes back empty or fails.
     */
    private int pageNum = 1;
    /**
     * Built in initLifecycle as ListenSectionAdapter or SectionAdapter according to listenMode;
     * the handlers below cast its items to ListenShell or Shell to match, so the two choices must
     * stay in step.
     */
    private BaseSectionAdapter adapter;

    /**
     * Built once and reused by the onReward, onRecommend, onGift, onHurry and onMonth menu
     * actions; its selections come back through the InteractListener methods of this activity.
     */
    private InteractDialog interactDialog;

    /**
     * Menu of the book whose option icon or row was pressed last; the success callbacks update its
     * switches only while this reference is set.
     */
    private ShellDialog shellDialog;
    /**
     * Novel id of the book whose menu was opened last; the InteractListener callbacks send
     * tickets, rewards and gifts for this id, so it is set before the menu is shown.
     */
    private int selectedNovelId;
    /**
     * Backing list for groupDialog; showGroups replaces its contents and onGroupAdded appends to
     * it, then hands the same list back to the dialog.
     */
    private List<Group> groups = new ArrayList<>();
    private GroupDialog groupDialog;
    /**
     * Set by subscribeShell before the subscribe request; onSubscribeSuccess and onSubscribeFailed
     * retitle and dismiss it.
     */
    private LoadingPopupView loadingPopup;
    /**
     * Created on the first batch download and reused afterwards; downloadChapters resets its
     * counters and onDownloadProgress writes progress into it.
     */
    public DownLoadTipsDialog downLoadTipsDialog;
    public ListenShellDialog listenShellDialog;
    /**
     * Chapters of the batch download in progress, in order; onDownloadProgress uses its size to
     * detect the end and its index to pick the next chapter.
     */
    private List<Chapter> chapters = new ArrayList<>();

    @Override
    protected void initView() {

        // finish() does not stop this method, so the return keeps the bar from being titled with
        // an empty name.
        if (TextUtils.isEmpty(groupName)) {
            finish();
            return;
        }
        barView.setTitle(groupName);
        // Count followed by the unit character, e.g. group_count 12 shows 12本.
        barView.setSubTitle(groupCount + "本");
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // Registered here and unregistered in onDestroy, so onMessageEvent receives
        // GroupChangedEvent only while the activity is alive.
        EventBus.getDefault().register(this);
        // The adapter chosen here fixes how every handler below casts items: ListenShell in listen
        // mode, Shell otherwise.
        if (listenMode) {
            adapter = new ListenSectionAdapter(this);
        } else {
            adapter = new SectionAdapter(this);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);

        // One dialog for all interact actions; this activity is its listener, so each choice
        // arrives in a *Selected method that sends it for selectedNovelId.
        interactDialog = new InteractDialog(this, 0);
        interactDialog.setOnInteractListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The right bar button opens the group option menu; the second right click is left without
        // an action.
        barView.setOnRightClickListener(new BarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Attaches the popup to the bar, shifted 8 dp left, with no shadow, and forwards
                // the chosen index to onRightMenuSelected.
                new XPopup.Builder(GroupActivity.this)
                        .hasShadowBg(false)
                        .popupType(PopupType.AttachView)
                        .atView(barView)
                        .offsetX(-ScreenUtils.dpToPx(8))
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new GroupOptionDialog(GroupActivity.this, option -> {
                            onRightMenuSelected(option);
                        }))
                        .show();
            }

            private void onRightMenuSelected(int option) {
                // 0 opens group management with the same four extras this screen was launched
                // with, 1 asks for a new name, and 2 asks for confirmation before dissolving; any
                // other value does nothing.
                switch (option) {
                    case 0:
                        ARouter.getInstance().build("/main/group_manage")
                                .withInt("group_id", groupId)
                                .withBoolean("isListen", listenMode)
                                .withString("group_name", groupName)
                                .withInt("group_count", groupCount)
                                .navigation();
                        break;
                    case 1:
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .asCustom(new AddGroupDialog(GroupActivity.this, ScreenUtils.dpToPx(205), "重命名分组", name ->
                                        renameGroup(name)))
                                .show();
                        break;
                    case 2:
                        // The confirm callback runs dissolveGroup only when the user accepts;
                        // cancel does nothing.
                        new XPopup.Builder(GroupActivity.this)
                                .asConfirm("解散分组后，分组内的书仍将保留在书架中",
                                        null
                                        , "取消","解散分组", () -> dissolveGroup(), null, false, R.layout.dialog_common)
                        .show();
                        break;
                }
            }

            private void renameGroup(String name) {
                // Listen groups and book groups are renamed through separate presenter calls
                // chosen by listenMode; dissolveGroup splits the same way.
                if (listenMode){
                    getPresenter().renameListenGroup(groupId, name);
                }else {
                    getPresenter().renameGroup(groupId, name);
                }
            }

            private void dissolveGroup() {
                if (listenMode) {
                    getPresenter().dissolveListenGroup(groupId);
                } else {
                    getPresenter().dissolveGroup(groupId);
                }
            }

            @Override
            public void onRightSecClick() {

            }
        });
        // These listeners use the adapter from initLifecycle, so that method must have run first.
        // Reaching the end of the list loads the next page, and pull-to-refresh starts again from
        // page one.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), rvList);
        mFreshView.setOnRefreshListener(event -> refreshData(event));
        // Child, long and plain clicks are dispatched to separate handlers, each of which branches
        // on listenMode.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onShellChildClick(quickAdapter, view, position));
        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> onShellLongClick(quickAdapter, view, position));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onShellClick(quickAdapter, view, position));


    }

    /**
     * Raises the page before loading so loadData requests the next one; if that page fails or is
     * empty, pageNum is lowered again.
     */
    private void loadNextPage() {
        pageNum++;
        loadData();
    }

    /**
     * 下拉刷新
     */
    private void refreshData(RefreshLayout event) {
        // Page one makes showPage replace the list instead of appending to it.
        pageNum = 1;
        loadData();
    }

    /**
     * In listen mode, an item of type listen reacts by the tapped child: either option icon opens
     * ListenShellDialog, the grid poster starts playback at the saved episode, and the list poster
     * opens the details page. Any other item is treated as a nested group whatever child was
     * tapped. In book mode the click goes to showShellMenu.
     */
    private void onShellChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        if (listenMode) {
            ListenShell example = ((ListenShell) adapter.getItem(position));
            if ("listen".equals(example.getType())) {
                switch (view.getId()) {
                    case R.id.iv_grid_option:
                    case R.id.iv_option:
                        listenShellDialog = new ListenShellDialog(this, example.getListen_id());
                        new XPopup.Builder(this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .asCustom(listenShellDialog)
                                .show();
                        break;
                    case R.id.iv_poster_grid:
                        ARouter.getInstance().build("/main/activity_listen_play")
                                .withInt("listen_id", example.getListen_id())
                                .withInt("episode_id", example.getRead_episode_id())
                                .navigation();
                        break;
                    case com.shuyu.waveview.R.id.iv_poster:
                        ARouter.getInstance().build("/main/activity_listen_details")
                                .withInt("listenId", example.getListen_id())
                                .navigation();
                        break;
                }
            } else {
                // Opens another GroupActivity for the nested group with its id, name and count,
                // keeping the current listenMode.
                ARouter.getInstance().build("/main/group")
                        .withInt("group_id", example.getId())
                        .withBoolean("isListen", listenMode)
                        .withString("group_name", example.getGroupName())
                        .withInt("group_count", example.getNumber())
                        .navigation();
            }

        } else {
            showShellMenu(view, position);
        }

    }
    /**
     * Returning true marks the long press handled. In listen mode it always returns true; in book
     * mode the result comes from showLongPressMenu, which returns false for a null item.
     */
    private boolean onShellLongClick(BaseQuickAdapter quickAdapter, View view, int position) {

        if (listenMode) {
            ListenShell example = ((ListenShell) adapter.getItem(position));
            if ("listen".equals(example.getType())) {
                // A fresh ListenShellDialog is built on each press and stored in
                // listenShellDialog.
                listenShellDialog = new ListenShellDialog(this, example.getListen_id());
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(listenShellDialog)
                        .show();
            } else {
                ARouter.getInstance().build("/main/group")
                        .withInt("group_id", example.getId())
                        .withBoolean("isListen", listenMode)
                        .withString("group_name", example.getGroupName())
                        .withInt("group_count", example.getNumber())
                        .navigation();
            }

            return true;
        } else {
            return showLongPressMenu(position);
        }
    }

    /**
     * Listen items go straight to playback at their saved episode. A book with an empty chapter
     * name has its directory fetched with fromRead true, and onDirectoryLoaded then opens the
     * reader at the first chapter. Otherwise the reader opens at the chapter rebuilt from the
     * shell's own fields.
     */
    private void onShellClick(BaseQuickAdapter quickAdapter, View view, int position) {

        if (listenMode) {
            ListenShell example = ((ListenShell) adapter.getItem(position));
            ARouter.getInstance().build("/main/activity_listen_play")
                    .withInt("listen_id", example.getListen_id())
                    .withInt("episode_id", example.getRead_episode_id())
                    .navigation();
        } else {
            Shell example = (Shell) adapter.getItem(position);
            if (example != null) {
                if (TextUtils.isEmpty(example.getChapter_name())) {
                    //获取书的目录
                    getPresenter().getDirectory(example.getNovel_id(), UserManager.getInstance().getUserId(), example.getIs_popup(), example.getAuto_subscribe(), example, true);
                } else {
                    // BookDetail and Chapter are built from the shell's fields and passed as
                    // parcelables under book and mChapter.
                    ARouter.getInstance().build("/main/book_read")
                            .withParcelable("book", new BookDetail(example.getAuto_subscribe(), example.getNovel_id(), example.getIs_popup(),
                                    true, example.getNovel_cover(), example.getNovel_name(), example.getNovel_author(), example.getAuthor_id(),
                                    example.getType_name(), example.getNovel_createtime(), example.getNovel_wordnumber(), example.getNovel_process(), example.getColl_push()))
                            .withParcelable("mChapter", new Chapter(example.getNovel_cid(), example.getChapter_order(), example.getChapter_ispay(),
                                    example.getIs_subscribe(), example.getChapter_name(), example.getPrice(), example.getChapter_version()))
                            .navigation();
                }

            }
        }
    }

    /**
     * Only the poster and the option icon react: the poster opens book details, and the option
     * icon opens ShellDialog, whose actions call the presenter for this shell. The captured
     * position goes into presenter calls such as setTop, delete and setNoTraceSubscribe.
     */
    private void showShellMenu(View view, int position) {
        Shell shell = (Shell) adapter.getItem(position);
        if (shell == null) {
            return;
        }
        switch (view.getId()) {
            case com.shuyu.waveview.R.id.iv_poster:
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", new BookPoster(shell.getNovel_id()))
                        .navigation();
                break;
            case R.id.iv_option:
                // Stored before the menu shows, so any interactDialog action chosen from it
                // targets this book.
                selectedNovelId = shell.getNovel_id();
                shellDialog = new ShellDialog(GroupActivity.this, shell);
                shellDialog.setOnShellClickListener(new ShellDialog.OnShellClickListener() {

                    @Override
                    public void onPushChanged(boolean isPush) {
                        // Booleans are sent as 1 or 0, keyed by the collection id rather than the
                        // novel id.
                        getPresenter().setPush(shell.getColl_id(), isPush ? 1 : 0);
                    }

                    @Override
                    public void onTopChanged(boolean isTop) {
                        // The menu closes before the request; onTopSuccess then reloads page one.
                        shellDialog.dismiss();
                        getPresenter().setTop(UserManager.getInstance().getUserId(), shell.getColl_id(), isTop ? 1 : 0, position);
                    }

                    @Override
                    public void onDelete() {
                        // Deletion goes through a confirm dialog; the shell and position are the
                        // ones captured when the menu opened.
                        new XPopup.Builder(GroupActivity.this)
                                .asConfirm("您确定要将本书从书架中删除吗？"
                                        , ""
                                        , "取消","确定", () -> {
                                    deleteShell(shell, position);
                                },
                                        null, false, R.layout.dialog_common)
                                .show();
                    }

                    private void deleteShell(Shell shell, int position) {
                        getPresenter().delete(UserManager.getInstance().getUserId(), shell.getColl_id(), position);
                    }

                    @Override
                    public void onSubscribe() {
                        // When isAutoSubscribe is false, the user confirms first and 0 is sent;
                        // when it is true, 1 is sent at once with no prompt.
                        // onAutoSubscribeSuccess reports the outcome.
                        if (!shell.isAutoSubscribe()) {
                            new XPopup.Builder(GroupActivity.this)
                                    .asConfirm("开启无痕订阅最新章节？"
                                            , "开启后该作品有章节更新时，系统将为您直接无痕订阅最新章节"
                                            , "取消","开启", () -> {
                                        enableNoTrace(shell, position);
                                    },
                                            null, false, R.layout.dialog_common)
                                    .show();
                        } else {
                            getPresenter().setNoTraceSubscribe(String.valueOf(shell.getNovel_id()), 1, position);
                        }
                    }

                    private void enableNoTrace(Shell shell, int position) {
                        getPresenter().setNoTraceSubscribe(String.valueOf(shell.getNovel_id()), 0, position);
                    }

                    @Override
                    public void onRetrospective() {
                        // When auto_subscribe is 0, the user confirms first; both branches pass
                        // the shell's current auto_subscribe value to setRetrospective.
                        if (shell.getAuto_subscribe() == 0) {
                            new XPopup
                                    .Builder(GroupActivity.this)
                                    .asConfirm("开启自动追订最新章节？"
                                            , "开启后该作品有章节更新时，系统将为您直接自动追订订阅最新章节"
                                            , "取消","开启", () -> {
                                        enableAutoSubscribe(shell);
                                    },
                                            null, false, ThemeManager.getInstance().isNightMode() ? R.layout.dialog_common_night : R.layout.dialog_common_day)
                                    .show();
                        } else {
                            getPresenter().setRetrospective(String.valueOf(shell.getNovel_id()), shell.getAuto_subscribe());
                        }

                    }

                    private void enableAutoSubscribe(Shell shell) {
                        getPresenter().setRetrospective(String.valueOf(shell.getNovel_id()), shell.getAuto_subscribe());
                    }

                    @Override
                    public void onReward() {
                        // The balance string is parsed as a double and truncated, e.g. 12.9 gives
                        // 12; a string that is not numeric throws NumberFormatException here.
                        interactDialog.showTab(2, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .asCustom(interactDialog)
                                .show();
                    }

                    @Override
                    public void onGroup() {
                        // The presenter fetches the group list and answers through showGroups with
                        // this shell.
                        getPresenter().getGroups(shell);
                    }

                    @Override
                    public void onShare() {
                        showShareDialog(shell);
                    }

                    @Override
                    public void onReport() {
                        // Batch download needs a finance level of 3 or more; lower levels see a
                        // tips dialog instead. The item is read again from the adapter at click
                        // time and skipped if null.
                        if (UserManager.getInstance().getUser().getUser_finance_level() >= 3) {
                            Shell shell = (Shell) adapter.getItem(position);
                            if (shell != null) {
                                getPresenter().getDownloadChapters(shell.getNovel_id(), shell.getIs_popup(), shell);
                            }
                        } else {
                            DownLoadTipsDialog downLoadTipsDialog = new DownLoadTipsDialog(GroupActivity.this);
                            downLoadTipsDialog.setTipsContent("批量下载功能只对初级vip及以上用户开放");
                            new XPopup.Builder(GroupActivity.this)
                                    .asCustom(downLoadTipsDialog)
                                    .show();
                        }
                    }

                    @Override
                    public void onRecommend() {
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .asCustom(interactDialog)
                                .show();
                        // Here the dialog is shown first and the tab set after; the recommend
                        // ticket string must parse with Integer.parseInt.
                        interactDialog.showTab(0, Integer.parseInt(UserManager.getInstance().getRecommendTicket()));
                    }

                    @Override
                    public void onGift() {
                        interactDialog.showTab(3, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .asCustom(interactDialog)
                                .show();
                    }

                    @Override
                    public void onHurry() {
                        interactDialog.showTab(4, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .asCustom(interactDialog)
                                .show();
                    }

                    @Override
                    public void onMonth() {
                        // The month ticket string must parse with Integer.parseInt, or a
                        // NumberFormatException is thrown before the dialog opens.
                        interactDialog.showTab(1, Integer.parseInt(UserManager.getInstance().getMonthTicket()));
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .asCustom(interactDialog)
                                .show();
                    }

                    @Override
                    public void onDownload() {
                        // Fetches the directory with fromRead false, so onDirectoryLoaded offers
                        // SubscribeDialog instead of opening the reader.
                        Shell shell = (Shell) adapter.getItem(position);
                        if (shell != null) {
                            getPresenter().getDirectory(shell.getNovel_id(), UserManager.getInstance().getUserId(), shell.getIs_popup(), shell.getAuto_subscribe(), shell, false);
                        }
                    }
                });
                // The menu is a fresh ShellDialog for each open, shown from the bottom and closed
                // by an outside touch.
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(shellDialog)
                        .show();
                break;
        }
    }

    /**
     * Opens the same menu as the option icon in showShellMenu, but for a long press anywhere on
     * the row. Returns false only when the item is null, leaving the long press unhandled.
     */
    private boolean showLongPressMenu(int position) {
        Shell shell = (Shell) adapter.getItem(position);
        if (shell == null) {
            return false;
        }
        selectedNovelId = shell.getNovel_id();
        shellDialog = new ShellDialog(GroupActivity.this, shell);
        shellDialog.setOnShellClickListener(new ShellDialog.OnShellClickListener() {

            @Override
            public void onPushChanged(boolean isPush) {
                // Push and top read the item from the adapter again at click time, as BaseShell,
                // instead of using the shell captured when the menu opened.
                BaseShell shell = (BaseShell) adapter.getItem(position);
                getPresenter().setPush(shell.getColl_id(), isPush ? 1 : 0);
            }

            @Override
            public void onTopChanged(boolean isTop) {
                BaseShell shell = (BaseShell) adapter.getItem(position);
                shellDialog.dismiss();
                getPresenter().setTop(UserManager.getInstance().getUserId(), shell.getColl_id(), isTop ? 1 : 0, position);
            }

            @Override
            public void onDelete() {
                new XPopup.Builder(GroupActivity.this)
                        .asConfirm("您确定要将本书从书架中删除吗？"
                                , ""
                                , "取消","确定", () -> {
                            // Deletes the shell captured when the menu opened, at the captured
                            // position.
                            deleteShell(shell, position);
                        },
                                null, false, R.layout.dialog_common)
                        .show();
            }

            private void deleteShell(Shell shell, int position) {
                getPresenter().delete(UserManager.getInstance().getUserId(), shell.getColl_id(), position);

            }

            @Override
            public void onSubscribe() {
                // Same rule as in showShellMenu: the false case confirms and sends 0, and the true
                // case sends 1 directly.
                if (!shell.isAutoSubscribe()) {
                    new XPopup.Builder(GroupActivity.this)
                            .asConfirm("开启无痕订阅最新章节？"
                                    , "开启后该作品有章节更新时，系统将为您直接无痕订阅最新章节"
                                    , "取消","开启", () -> {
                                enableNoTrace(shell, position);
                            },
                                    null, false, R.layout.dialog_common)
                            .show();
                } else {
                    getPresenter().setNoTraceSubscribe(String.valueOf(shell.getNovel_id()), 1, position);
                }
            }

            private void enableNoTrace(Shell shell, int position) {
                getPresenter().setNoTraceSubscribe(String.valueOf(shell.getNovel_id()), 0, position);
            }

            @Override
            public void onRetrospective() {
                if (shell.getAuto_subscribe() == 0) {
                    new XPopup
                            .Builder(GroupActivity.this)
                            .asConfirm("开启自动追订最新章节？"
                                    , "开启后该作品有章节更新时，系统将为您直接自动追订订阅最新章节"
                                    , "取消","开启", () -> {
                                enableAutoSubscribe(shell);
                            },
                                    null, false, ThemeManager.getInstance().isNightMode() ? R.layout.dialog_common_night : R.layout.dialog_common_day)
                            .show();
                } else {
                    getPresenter().setRetrospective(String.valueOf(shell.getNovel_id()), shell.getAuto_subscribe());
                }

            }

            private void enableAutoSubscribe(Shell shell) {
                getPresenter().setRetrospective(String.valueOf(shell.getNovel_id()), shell.getAuto_subscribe());
            }

            @Override
            public void onReward() {
                // The balance string is truncated to int, as in showShellMenu.
                interactDialog.showTab(2, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(interactDialog)
                        .show();
            }

            @Override
            public void onGroup() {
                getPresenter().getGroups(shell);
            }

            @Override
            public void onShare() {
                showShareDialog(shell);
            }

            @Override
            public void onReport() {
                // Batch download is limited to finance level 3 and above, as in showShellMenu.
                if (UserManager.getInstance().getUser().getUser_finance_level() >= 3) {
                    Shell shell = (Shell) adapter.getItem(position);
                    if (shell != null) {
                        getPresenter().getDownloadChapters(shell.getNovel_id(), shell.getIs_popup(), shell);
                    }
                } else {
                    DownLoadTipsDialog downLoadTipsDialog = new DownLoadTipsDialog(GroupActivity.this);
                    downLoadTipsDialog.setTipsContent("批量下载功能只对初级vip及以上用户开放");
                    new XPopup.Builder(GroupActivity.this)
                            .asCustom(downLoadTipsDialog)
                            .show();
                }
            }

            @Override
            public void onRecommend() {
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(interactDialog)
                        .show();
                interactDialog.showTab(0, Integer.parseInt(UserManager.getInstance().getRecommendTicket()));
            }

            @Override
            public void onGift() {
                interactDialog.showTab(3, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(interactDialog)
                        .show();
            }

            @Override
            public void onHurry() {
                interactDialog.showTab(4, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(interactDialog)
                        .show();
            }

            @Override
            public void onMonth() {
                interactDialog.showTab(1, Integer.parseInt(UserManager.getInstance().getMonthTicket()));
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(interactDialog)
                        .show();
            }

            @Override
            public void onDownload() {
                Shell shell = (Shell) adapter.getItem(position);
                if (shell != null) {
                    getPresenter().getDirectory(shell.getNovel_id(), UserManager.getInstance().getUserId(), shell.getIs_popup(), shell.getAuto_subscribe(), shell, false);
                }
            }
        });
        new XPopup.Builder(GroupActivity.this)
                .popupType(PopupType.Bottom)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(shellDialog)
                .show();
        // Reached only with a non-null item, so the long press is consumed.
        return true;
    }

    /**
     * Requests page pageNum of this group through the listen or the book presenter call, by
     * listenMode; the answer arrives in showListenPage, showShellPage or onLoadError.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if (listenMode) {
            getPresenter().getListenGroupShells(groupId, pageNum);
        } else {
            getPresenter().getGroupShells(groupId, pageNum);
        }

    }

    @Override
    public void showListenPage(PageResult<ListenShell> pageResult) {
        showPage(pageResult);
    }

    @Override
    public void showShellPage(PageResult<Shell> pageResult) {
        showPage(pageResult);
    }

    /**
     * Page one replaces the data and stops load-more when last_page is 1. On later pages: at
     * last_page the data is appended and loading ends; an empty page ends loading and lowers
     * pageNum; otherwise the data is appended and load-more is re-armed. Example: pageNum 3 with
     * last_page 3 appends and ends, and pageNum 2 with zero items and last_page 5 ends with
     * pageNum back at 1.
     */
    private void showPage(PageResult pageResult) {
        // Stops the pull-to-refresh spinner on any page, including pages reached by load-more.
        mFreshView.finishRefresh();
        stateView.showContent();
        if (pageNum == 1) {
            adapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            if (pageResult.getLast_page() == pageNum) {
                adapter.addData(pageResult.getData());
                adapter.loadMoreEnd(true);
            } else if (pageResult.getData().size() == 0) {
                adapter.loadMoreEnd(true);
                pageNum--;
            } else {
                adapter.addData(pageResult.getData());
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onLoadError() {
        mFreshView.finishRefresh();
        // A failed load-more steps pageNum back so the same page is requested again.
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
        // The retry view is shown for every failure, including load-more failures on later pages.
        stateView.showRetry();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void showTitle(String title) {
            // Lets the presenter replace the title, e.g. after a rename.
            barView.setTitle(title);
    }

    @Override
    public void removeShell(int position) {
        // Ignores positions outside the current data, e.g. 5 when only 5 items remain, so a stale
        // position from an earlier menu does nothing.
        if (position > -1 && !adapter.getData().isEmpty() && position < adapter.getData().size()) {
            adapter.removeData(position);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void finishDelayed() {
        // Waits 500 ms on the bar's handler before closing.
        barView.postDelayed(() -> finish(), 500);
    }
    @Override
    public void onAutoSubscribeSuccess(boolean isAuto, int position) {
        // Updates the open menu's switch, then reloads page one so the list shows the new state.
        showMessage(isAuto ? "开启无痕订阅成功！" : "关闭无痕订阅成功!");
        if (shellDialog != null) {
            shellDialog.setAuto(isAuto);
        }
        reloadFirstPage();
    }

    /**
     * 重新加载第一页
     */
    private void reloadFirstPage() {
        pageNum = 1;
        loadData();
    }

    @Override
    public void showGroups(Shell shell, List<Group> list) {
        // Copies the list so onGroupAdded can extend the same list and push it back into the open
        // GroupDialog.
        groups.clear();
        groups.addAll(list);
        groupDialog = new GroupDialog(this, groups, new GroupDialog.OnGroupClickListener() {
            @Override
            public void onGroupSelected(Group group) {
                // Moves the shell by its collection id, sent as a string, into the chosen group.
                getPresenter().moveToGroup(String.valueOf(shell.getColl_id()), group.getId());
            }

            @Override
            public void onAddRequested(int yOffset) {
                // The add request opens a name dialog at the offset GroupDialog reports; the name
                // goes to addGroup, and the new group comes back in onGroupAdded.
                new XPopup
                        .Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new AddGroupDialog(GroupActivity.this, yOffset, "新建分组", name -> {
                            createGroup(name);
                        }))
                        .show();
            }

            private void createGroup(String groupName) {
                getPresenter().addGroup(groupName);
            }
        });
        new XPopup.Builder(GroupActivity.this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .enableDrag(false)
                .asCustom(groupDialog)
                .show();
    }

    @Override
    public void onGroupAdded(Group group) {
        // Appends the new group and refreshes groupDialog if one has been created.
        groups.add(group);
        if (groupDialog != null) {
            groupDialog.setData(groups);
        }
    }

    @Override
    public void onTopSuccess(int isTop, int position) {
        // Top state changes the order of the list, so page one is reloaded.
        reloadFirstPage();

    }

    @Override
    public void onPushSuccess(int isPush) {
        if (shellDialog != null) {
            // isPush 1 turns the menu's push switch on, and any other value turns it off.
            shellDialog.setPush(isPush == 1);
        }
        reloadFirstPage();
    }

    @Override
    public void onSubscribeFailed() {
        // Retitles the loading popup and closes it 100 ms later through the popup's own handler;
        // nothing happens if no subscription popup was ever shown.
        if (loadingPopup != null) {
            loadingPopup.setTitle("订阅失败！");
            loadingPopup.postDelayed(() -> dismissLoadingOnError(), 100);
        }
    }

    private void dismissLoadingOnError() {
        loadingPopup.dismiss();
    }

    @Override
    public void onSubscribeSuccess() {
        if (loadingPopup != null) {
            loadingPopup.setTitle("订阅成功！");
            loadingPopup.postDelayed(() -> dismissLoadingOnSuccess(), 100);
        }
    }

    private void dismissLoadingOnSuccess() {
        loadingPopup.dismiss();
    }

    @Override
    public void onRetrospectiveSuccess(int subscribe) {
        // subscribe 1 reports the setting as turned on, and any other value as turned off; the
        // open menu's switch follows the same rule.
        showMessage(subscribe == 1 ? "开启自动追订成功！" : "关闭自动追订成功!");
        if (shellDialog != null) {
            shellDialog.setRetrospective(subscribe == 1);
        }
        reloadFirstPage();
    }
    /**
     * Called once per chapter with its 0-based index; the next chapter is queued one second later
     * on the UI thread, so chapters download one at a time. With 3 chapters, index 1 shows 2/3 and
     * schedules chapters[2], and index 2 shows 3/3 and marks the dialog finished. A failed chapter
     * calls setFaileCount(1).
     */
    @Override
    public void onDownloadProgress(int index, boolean isSuccess) {
        downLoadTipsDialog.updateProgress("下载中 " + (index + 1) + "/" + chapters.size(), false);
        if (!isSuccess) {
            downLoadTipsDialog.setFaileCount(1);
        }
        if (index + 1 >= chapters.size()) {
            downLoadTipsDialog.updateProgress("", true);
        } else {
            Chapter chapter = chapters.get(index + 1);
            ThreadUtils.runOnUiThreadDelayed(() -> downloadChapter(chapter, index), 1000);
        }
    }

    /**
     * Lets the user pick chapters of the shell's book; the selection is passed to
     * downloadChapters, which starts the batch.
     */
    @Override
    public void showDownloadDialog(List<Chapter> chapterList, int bookId, int isPopup, Shell shell) {
        DownLoadDialog downLoadDialog = new DownLoadDialog(this);
        downLoadDialog.setTitle(shell.getNovel_name());
        downLoadDialog.setChapterList(chapterList);
        downLoadDialog.setDownLoadBlock(this::downloadChapters);
        new XPopup
                .Builder(GroupActivity.this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(downLoadDialog)
                .show();
    }

    /**
     * Copies the picked chapters, resets the tips dialog counters, shows it so that outside touch
     * and back cannot close it, and starts chapter 0; onDownloadProgress drives the rest. The list
     * must be non-empty, since list.get(0) is read. The kotlin.Unit return type lets it serve as
     * the dialog's download callback, and it returns null.
     */
    private Unit downloadChapters(List<Chapter> list) {
        chapters.clear();
        chapters.addAll(list);
        if (downLoadTipsDialog == null) {
            downLoadTipsDialog = new DownLoadTipsDialog(this);
        }
        downLoadTipsDialog.setDownCount(list.size());
        downLoadTipsDialog.setFaileCount(0);
        downLoadTipsDialog.updateProgress("下载中 0/" + list.size(), false);
        new XPopup
                .Builder(this)
                .dismissOnTouchOutside(false)
                .borderRadius(ScreenUtils.dpToPx(10))
                .dismissOnBackPressed(false)
                .asCustom(downLoadTipsDialog)
                .show();
        Chapter chapter = list.get(0);
        // Index 0 marks the first chapter; onDownloadProgress receives it back and moves on to
        // index 1.
        getPresenter().downloadChapter(chapter.getChapter_id(), chapter.getChapter_nid(), chapter.getChapter_vid(), chapter.isPay(), 0);
        LoggerManager.d("chapters:" + list);
        return null;
    }

    /**
     * Does nothing for a null shell. Otherwise it joins each DirectoryBean's chapter list into one
     * ordered list. With fromRead, the reader opens at the first chapter, or nothing happens if
     * there are no chapters; without it, SubscribeDialog offers the chapters and passes the user's
     * selection to subscribeShell.
     */
    @Override
    public void onDirectoryLoaded(ArrayList<DirectoryBean> list, int bookId, int isPopup, int autoSubscribe, Shell shell, boolean fromRead) {
        if (shell != null) {
            ArrayList<Chapter> chapterList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                chapterList.addAll(list.get(i).getChapter_list());
            }
            if (fromRead) {
                if (chapterList.size() > 0) {
                    ARouter.getInstance().build("/main/book_read")
                            .withParcelable("book", new BookDetail(shell.getAuto_subscribe(), shell.getNovel_id(), shell.getIs_popup(),
                                    true, shell.getNovel_cover(), shell.getNovel_name(), shell.getNovel_author(), shell.getAuthor_id(),
                                    shell.getType_name(), shell.getNovel_createtime(), shell.getNovel_wordnumber(), shell.getNovel_process(), shell.getColl_push()))
                            .withParcelable("mChapter", chapterList.get(0))
                            .navigation();
                }
            } else {
                new XPopup
                        .Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new SubscribeDialog(this, chapterList, new BookDetail(bookId, isPopup, autoSubscribe), chapterList1 -> {
                            subscribeShell(shell, chapterList1);
                        }))
                        .show();
            }
        }
    }

    /**
     * Shows the loading popup before the request so onSubscribeSuccess or onSubscribeFailed has a
     * popup to update.
     */
    private void subscribeShell(Shell shell, List list) {
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .hasStatusBar(false)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asLoading("订阅中···")
                .show();
        getPresenter().subscribeChapters(UserManager.getInstance().getUserId(), shell.getAuthor_id(), list);
    }

    @Override
    public void onUrgeSelected(int votes) {
        // Each *Selected method sends the chosen amount for selectedNovelId; the matching success
        // callback only shows a toast.
        getPresenter().sendUrgeTicket(UserManager.getInstance().getUserId(), selectedNovelId, votes);
    }

    @Override
    public void onUrgeSent() {
        ToastUtils.showShort("赠送催更票成功！");
    }

    @Override
    public void onRewardSuccess() {
        ToastUtils.showShort("打赏成功！");
    }

    @Override
    public void onRewardSelected(int votes) {
        getPresenter().reward(UserManager.getInstance().getUserId(), selectedNovelId, votes);
    }

    @Override
    public void onGiftSelected(int propId) {
        // Sends quantity 1 of the chosen prop for selectedNovelId.
        getPresenter().sendGift(UserManager.getInstance().getUserId(), selectedNovelId, 1, propId, "");
    }

    @Override
    public void onGiftSuccess() {
        ToastUtils.showShort("赠送礼物成功！");
    }

    @Override
    public void onRecommendTicketSelected(int votes) {
        getPresenter().sendRecommendTicket(UserManager.getInstance().getUserId(), selectedNovelId, votes);
    }

    @Override
    public void onRecommendTicketSuccess() {
        ToastUtils.showShort("赠送推荐票成功！");
    }

    @Override
    public void onMonthTicketSelected(int votes) {
        getPresenter().sendMonthTicket(UserManager.getInstance().getUserId(), selectedNovelId, votes);
    }

    @Override
    public void onMonthTicketSuccess() {
        ToastUtils.showShort("赠送月票成功！");
    }

    @Override
    public void onReloadRequired() {
        reloadFirstPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share API, so that share flows returning through
        // an activity result reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initLifecycle.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupChangedEvent groupEvent) {
        // Delivered on the main thread; a group change posted from another screen rebuilds the
        // list from page one.
        pageNum = 1;
        loadData();
    }

    /**
     * index is the chapter just finished; sending index + 1 makes the next progress callback
     * report this chapter's position, e.g. after index 0, chapter 1 is requested with index 1.
     */
    private void downloadChapter(Chapter chapter, int index) {
        getPresenter().downloadChapter(chapter.getChapter_id(), chapter.getChapter_nid(), chapter.getChapter_vid(), chapter.isPay(), index + 1);
    }
    /**
     * Logs a share analytics event tagged with textDesc even when shell is null. It then fetches
     * share info for the channel and novel, passes it to PlatformManager on success, and shows a
     * toast on failure.
     */
    private void shareShell(Shell shell, int shareChannel, String textDesc) {
        Map<String, Object> map = new HashMap<>();
        map.put("share_type", textDesc);
        MobclickAgent.onEventObject(this, "share", map);
        if (shell != null) {
            ShareManager.getInstance().getShareInfo(shareChannel, shell.getNovel_id(), new ShareManager.ShareCallback() {
                @Override
                public void onShareSuccess(int type, ShareBean bean) {
                    PlatformManager.getInstance().share(shareChannel, bean, GroupActivity.this);

                }

                @Override
                public void onShareFailed(String msg) {
                    ToastUtils.showShort("分享失败，请稍后重试！");
                }
            });
        }
    }

    private void showShareDialog(Shell shell) {
        new XPopup
                .Builder(GroupActivity.this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(new ShareDialog(GroupActivity.this, (shareChannel, textDesc) -> {
                    shareShell(shell, shareChannel, textDesc);
                }))
                .show();
    }

}
