/*
 * Shows one column article and its paged comment list. The article arrives through the presenter
 * in onColumnLoaded, which builds a single ColumnDetailHeader as the adapter header and fetches
 * comments only when the article is free or already subscribed. Comment pages come back in
 * onCommentsLoaded and are shaped by the shared page, sortField and sortOrder fields, which the
 * sort tabs, the header's sort callbacks, pull-to-refresh and load-more all reset or advance. User
 * actions (like, collect, follow, reward, pay, comment, report) go to the presenter or helpers,
 * and the View callbacks patch columnDetail, the adapter rows and the bottom bar in place. A
 * scroll listener watches the header and the row after it to switch the top bar between
 * transparent and opaque and to show the sticky sort tool.
 */
package com.zenleno.ireader.community.ui.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.community.component.ColumnRewardDialog;
import com.zenleno.ireader.community.component.CommentColumnDialog;
import com.zenleno.ireader.community.component.FollowButton;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.community.component.dialog.ColumnOptionDialog;
import com.zenleno.ireader.community.component.dialog.ColumnPayDialog;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.community.component.header.ColumnDetailHeader;
import com.zenleno.ireader.community.server.entity.ColumnReward;
import com.zenleno.ireader.community.server.entity.RewardUser;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
import com.zenleno.ireader.community.server.entity.column.ColumnDetail;
import com.zenleno.ireader.community.server.request.CommentColumnRequest;
import com.zenleno.ireader.community.ui.adapter.ColumnCommentAdapter;
import com.zenleno.ireader.community.ui.presenter.ColumnPresenter;
import com.zenleno.ireader.home.event.HomeEvent;
import com.zenleno.ireader.home.event.HomeSwitchEvent;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.zenleno.libbase.utils.manager.ActivityCollector;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;
import com.dalrevex.modulecommon.utils.UploadManager;
import com.zenleno.libservice.manager.login.LoginManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import theme.ThemeManager;

import comment.CommentApi;
import helper.FollowHelper;

import com.zenleno.ireader.community.ui.contract.ColumnContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description 文章详情页
 */
@Route(path = "/main/community_column_detail")
public class ColumnDetailActivity extends BasePresenterActivity<ColumnPresenter>
        implements ColumnContract.View, ColumnDetailHeader.SortClickListener, ColumnRewardDialog.RewardListener {

    public static final int REQUEST_CODE = 1001;
    /**
     * Filled by ARouter from the "article_id" extra; 0 means it was not supplied, and initData
     * then finishes the activity. Every presenter request for the article, its comments and its
     * rewards is keyed by this id.
     */
    @Autowired(name = "article_id")
    int articleId;

    /**
     * Filled by ARouter from the "column_id" extra, then overwritten in onColumnLoaded with the
     * column id the server returns. From then on comment requests and subscribeAuto use the server
     * value.
     */
    @Autowired(name = "column_id")
    int columnId;

    @BindView(R.id.bar_head)
    HeaderView barHead;
    @BindView(R.id.bar_follow)
    FollowButton barFollow;

    /**
     * The order of ids here sets the tab index used by switchTab and currentTab: 0 latest, 1
     * earliest, 2 hot.
     */
    @BindViews({R.id.tv_latest, R.id.tv_early, R.id.tv_hot})
    List<TextView> buttons;

    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;

    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;

    @BindView(R.id.iv_like)
    ModeImageView ivLike;

    @BindView(R.id.iv_star)
    ModeImageView ivStar;

    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;

    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;

    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.line)
    View line;


    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    @BindView(R.id.rl_charge)
    LinearLayout rlCharge;

    @BindView(R.id.iv_comment)
    ModeImageView ivComment;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.tv_early)
    TextView tvEarly;

    @BindView(R.id.tv_hot)
    TextView tvHot;

    @BindView(R.id.tv_latest)
    TextView tvLatest;

    /**
     * Scroll distance in pixels, set in initListener. Once the header's top moves above minus this
     * value, the top bar turns opaque.
     */
    private int scrollThreshold;
    /**
     * Top edge in pixels, set in initListener. When the row at adapter position 1 rises above it,
     * the sticky rlTool is shown. adjustScrollOffset uses the same 93dp plus status bar amount.
     */
    private int toolVisibleOffset;
    /**
     * Read once in initListener, so a theme change while this screen is open does not recolour the
     * bar.
     */
    private boolean nightMode;

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.stateView)
    StateView stateView;

    /**
     * Created only once, on the first onColumnLoaded, and null before that. Callbacks that reach
     * it null-check it, except the follow-success handlers.
     */
    private ColumnDetailHeader header;
    private ColumnCommentAdapter commentAdapter;
    private LoadingPopupView loadingPopup;

    private ColumnRewardDialog rewardDialog;
    private CommentColumnDialog commentDialog;
    /**
     * Last seen top of the header view, in pixels. It is 0 or negative once scrolled, and
     * previewImage adds it to place the zoom start rect.
     */
    private int headerOffset = 0;
    /**
     * Server path of the last uploaded picture, stored as "/" plus the path returned by
     * UploadManager.
     */
    private String picUrl;
    private LinearLayoutManager layoutManager;

    private ImagePreview imagePreview;
    /**
     * Reused list holding the single image handed to the previewer. previewImage clears it on
     * every call.
     */
    private List<ImagePreview> previews = new ArrayList<>();

    /**
     * 1-based comment page. Any refresh or sort change resets it to 1, loadMoreComments advances
     * it before requesting, and onCommentsLoaded steps it back when a page comes back empty.
     */
    private int page = 1;
    /**
     * The defaults match tab 0 (newest first), which initView selects.
     */
    private String sortField = "created_at";
    private String sortOrder = "desc";
    /**
     * Reward options cached from onRewardChanged. The reward dialogs use it when present and ask
     * the presenter otherwise.
     */
    private ColumnReward reward;
    private int currentTab = 0;

    /**
     * Null until the first onColumnLoaded. Most actions that read it return early or skip work
     * while it is null.
     */
    private ColumnDetail columnDetail;

    /**
     * Selects the button at index tab and clears the others. It only changes the button state and
     * currentTab; the caller must update the sort fields and refetch.
     */
    private void switchTab(int tab) {
        currentTab = tab;
        for (int i = 0; i < buttons.size(); i++) {
            if (currentTab == i) {
                buttons.get(i).setSelected(true);
            } else {
                buttons.get(i).setSelected(false);
            }
        }
    }

    /**
     * Pull-to-refresh handler. The comment list is refetched here only if the article is already
     * known and unlocked. If columnDetail is still null, header is also null, so the resulting
     * onColumnLoaded takes the first-load path and fetches comments itself.
     */
    private void refreshList(RefreshLayout refreshEvent) {
        getPresenter().fetchColumn(articleId, false);
        page = 1;
        // Paywall gate used throughout: comments are shown when the article is not paid (is_pay !=
        // 1) or the user has subscribed (is_subscribe == 1).
        if (columnDetail != null && (columnDetail.getIs_pay() != 1 || columnDetail.getIs_subscribe() == 1)) {
            getPresenter().fetchComments(articleId,page,sortField,sortOrder);
        }
    }

    /**
     * Tapping a comment row opens the reply dialog (type 1) for that comment. Rows without a user
     * object are ignored.
     */
    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnComment comment = commentAdapter.getItem(position);
        if (comment == null || comment.getUser() == null) {
            return;
        }
        showCommentDialog(comment,position,1);
    }

    /**
     * Every child action on a comment row requires a login token. Without one it opens login and
     * does nothing else.
     */
    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().login(this);
            return;
        }
        ColumnComment comment = commentAdapter.getItem(position);
        if (comment == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_reply:
            case R.id.tv_more:
                if (columnDetail != null) {
                    // Opens the full reply thread. The comment's author id is passed as owner_id,
                    // with 0 when the comment has no user.
                    ARouter.getInstance().build("/main/community_column_reply")
                            .withParcelable("column_comment", comment)
                            .withInt("owner_id", comment.getUser() == null ? 0 : comment.getUser().getUser_id())
                            .withInt("article_id", articleId)
                            .withInt("column_id", columnId)
                            .navigation();
                }
                break;
            case R.id.ll_like:
                // Toggle rule: a comment already liked (isding 1) sends action 2, anything else
                // sends 1. The thumb animation popup is shown at once, without waiting for the
                // result delivered to onCommentLikeChanged.
                getPresenter().likeComment(comment.getId(), position, comment.getIsding() == 1 ? 2 : 1);
                new XPopup.Builder(this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .hasShadowBg(Boolean.FALSE)
                        .asCustom(new ThumbDialog(this))
                        .show();
                break;
            case R.id.iv_option:
                if (comment.getUser() == null) {
                    return;
                }
                // Bottom option sheet for a comment. It receives the comment author's id, and its
                // callbacks handle edit, delete, report and block changes.
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new BlogCommentOptionDialog(this, comment.getUser().getUser_id(), new BlogCommentOptionDialog.OptionClickListener() {
                            @Override
                            public void onEdit() {
                                // Edit reuses the comment dialog in mode 2, which submits through
                                // replyToReply with the comment id.
                                showCommentDialog(comment,position,2);
                            }

                            @Override
                            public void delete() {
                                // The row is removed only when CommentApi reports success; see
                                // removeComment.
                                CommentApi.getInstance().deleteComment(comment.getId(), aBoolean -> removeComment(position,aBoolean));
                            }

                            @Override
                            public void onReport() {
                                // Builds a report request for this comment and opens the report
                                // page with the comment text as its title.
                                ReportRequestBean bean = new ReportRequestBean();
                                bean.setComment_id(comment.getId());
                                bean.setComment_type(7);
                                ARouter.getInstance()
                                        .build("/main/new_report")
                                        .withInt("type",5)
                                        .withObject("reportRequest",bean)
                                        .withString("title",comment.getContent())
                                        .navigation();
                            }

                            @Override
                            public void onBlockChanged() {
                                // After a block change the first page is refetched with the
                                // current sort, so onCommentsLoaded replaces the list.
                                page = 1;
                                getPresenter().fetchComments(articleId,page,sortField,sortOrder);
                            }
                        }))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * position is the data index supplied by the adapter's child-click callback. A false result
     * leaves the list unchanged.
     */
    private void removeComment(int position,boolean aBoolean) {
        if(aBoolean){
            commentAdapter.removeData(position);
        }
    }


    /**
     * The page is advanced before the request. If that page comes back empty, onCommentsLoaded
     * steps it back so the next load-more asks for the same page again.
     */
    private void loadMoreComments() {
        page++;
        getPresenter().fetchComments(articleId,page,sortField,sortOrder);
    }

    /**
     * Handles the index from ColumnOptionDialog. Indexes 0 and 1 both return to the main activity
     * and post a different home event. Index 3 opens a report on the article. Index 2 and any
     * other value do nothing here.
     */
    private void handleOptionMenu(int index) {
        switch (index) {
            case 0:
                ActivityCollector.get().goActivity(MainActivity.class.getSimpleName(), "/main/main");
                EventBus.getDefault().post(new HomeEvent());
                break;
            case 1:
                ActivityCollector.get().goActivity(MainActivity.class.getSimpleName(), "/main/main");
                EventBus.getDefault().post(new HomeSwitchEvent());
                break;
            case 3:
                if (columnDetail == null) {
                    return;
                }
                if (columnDetail.getUser_id() == TokenManager.getInstance().getUserId()) {
                    // 作者不能举报
                    return;
                }

                // The login check comes after the author check, so the author never reaches the
                // login prompt from this option.
                if (TokenManager.getInstance().getToken() == null) {
                    LoginManager.getInstance().login(this);
                    return;
                }
                ReportRequestBean bean = new ReportRequestBean();
                // The report carries the article's id in the zhuanlan_id field, and the article
                // title becomes the report page title.
                bean.setZhuanlan_id(columnDetail.getId());
                ARouter.getInstance()
                        .build("/main/new_report")
                        .withInt("type",3)
                        .withObject("reportRequest",bean)
                        .withString("title",columnDetail.getTitle())
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Same reload as refreshList without a refresh layout argument. Used by the retry button in
     * showError and by onReloadRequested.
     */
    private void reloadData() {
        getPresenter().fetchColumn(articleId,false);
        page = 1;
        if (columnDetail != null && (columnDetail.getIs_pay() != 1 || columnDetail.getIs_subscribe() == 1)) {
            getPresenter().fetchComments(articleId,page,sortField,sortOrder);
        }
    }

    /**
     * Builds the on-screen rect the previewer zooms from. The top of the image area is taken as
     * 113dp plus half the screen width plus headerOffset, and the two values from the header
     * listener are added to it in dp. Example: 1080px width, density 3, headerOffset -200 gives
     * space = 339 + 540 - 200 = 679. A top of 10 then gives rect.top 709. Left and right are inset
     * 16dp from the screen edges.
     */
    private void previewImage(String url, int top, int bottom, int index) {
        int space = ScreenUtils.dpToPx(113) + ScreenUtils.getScreenWidth() / 2 + headerOffset;
        Rect rect = new Rect();
        rect.top = space + ScreenUtils.dpToPx(top);
        rect.left = ScreenUtils.dpToPx(16);
        rect.right = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(16);
        rect.bottom = space + ScreenUtils.dpToPx(bottom);

        imagePreview = new ImagePreview(url);
        imagePreview.setBounds(rect);

        // Only the tapped image is previewed, so the list is emptied first and the start index is
        // 0.
        previews.clear();
        previews.add(imagePreview);

        GPreviewBuilder.from(this)
                .setData(previews)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    /**
     * Shows a blocking loading popup and uploads the picked file under the "column/" prefix.
     * Progress, failure and success each update or dismiss that popup, and success also stores
     * picUrl.
     */
    private void uploadImage(String returnValue) {
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asLoading("上传中···").show();
        UploadManager.getInstance().uploadImage(BaseApplication.getContext(), 0, "column/", new File(returnValue), new UploadManager.UploadCallback() {

            @Override
            public void onFailure(int index) {
                loadingPopup.setTitle("上传失败！");
                // The failure text stays visible for 200 ms before the popup is dismissed.
                loadingPopup.postDelayed(() -> dismissLoading(), 200);
            }


            @Override
            public void onProgress(int index, long currentSize, long totalSize) {
                // Integer percent, for example 512 of 2048 bytes gives 25.
                loadingPopup.setTitle("上传进度 " + currentSize * 100 / totalSize + " %");
            }

            @Override
            public void onSuccess(int index, String s, String s1) {
                picUrl = "/" + s1;
                // refreshPicture touches the dialog and popup, so it is posted to the UI thread.
                runOnUiThread(() -> refreshPicture());
            }

            // The picture is handed to the comment dialog only if that dialog is still showing.
            // Otherwise it stays in picUrl alone.
            private void refreshPicture() {
                if (commentDialog != null && commentDialog.isShow()) {
                    commentDialog.setPic(picUrl);
                }
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
            }

            private void dismissLoading() {
                loadingPopup.dismiss();
            }
        });
    }

    /**
     * Scrolls the list back by 93dp plus the status bar height, the same amount as
     * toolVisibleOffset. A row snapped to the very top therefore ends up just below that band
     * instead of under it.
     */
    private void adjustScrollOffset() {
        rvList.scrollBy(0, -(ScreenUtils.dpToPx(93) + ImmersionBar.getStatusBarHeight(this)));
    }

    private void pickPicture() {
        // The path of the picked picture is passed straight to uploadImage.
        SmartPictureSelector.openSinglePicture(this, this::uploadImage);
    }

    /**
     * Opens the comment input sheet after a login check. type 0 posts a new top-level comment,
     * type 1 replies to the given comment, and type 2 opens the dialog with its flag set to true
     * and submits through replyToReply with the comment id. position is forwarded so the presenter
     * can report back which row to update.
     */
    private void showCommentDialog(ColumnComment comment, int position, int type) {
        if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().login(this);
            return;
        }
        switch (type) {
            case 0:
                commentDialog = new CommentColumnDialog(this, new CommentColumnDialog.CommentInputListener() {
                    @Override
                    public void onPictureRequested() {
                        pickPicture();
                    }

                    @Override
                    public void onCommentSubmit(String content, String picture, int postId, int index, int commentId) {
                        if (columnDetail == null) {
                            return;
                        }
                        // reply_post_id 0 marks a top-level comment. The presenter's result
                        // arrives in onCommentAdded.
                        getPresenter().publishComment(new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(content)
                                .withImg(picture)
                                .withReply_post_id(0)
                                .withArticle_id(articleId)
                                .withColumn_id(columnId).build());
                    }
                });
                break;
            case 1:
                commentDialog = new CommentColumnDialog(this, comment, position, false, new CommentColumnDialog.CommentInputListener() {
                    @Override
                    public void onPictureRequested() {
                        pickPicture();
                    }

                    @Override
                    public void onCommentSubmit(String content, String picture, int postId, int index, int commentId) {
                        // index is passed through to the presenter so onReplyAdded can attach the
                        // new reply to the right row.
                        getPresenter().replyToComment(new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(content)
                                .withImg(picture)
                                .withReply_post_id(postId)
                                .withArticle_id(articleId)
                                .withColumn_id(columnId).build(), index);
                    }
                });
                break;
            case 2:
                commentDialog = new CommentColumnDialog(this, comment, position, true, new CommentColumnDialog.CommentInputListener() {
                    @Override
                    public void onPictureRequested() {
                        pickPicture();
                    }

                    @Override
                    public void onCommentSubmit(String content, String picture, int postId, int index, int commentId) {
                        getPresenter().replyToReply(new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(content)
                                .withImg(picture)
                                .withReply_post_id(postId)
                                .withArticle_id(articleId)
                                .withColumn_id(columnId)
                                .withId(commentId)
                                .build(), index);
                    }
                });
                break;
            default:
                break;
        }
        // Every mode uses the same bottom sheet, which can be dragged and closed by touching
        // outside.
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(commentDialog)
                .show();
    }

    /**
     * Smoothly scrolls until the target row's top meets the list's top. Then, 200 ms after the
     * scroll starts, adjustScrollOffset moves it down out from under the top bar.
     */
    private void scrollToPosition(int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this){
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        rvList.getLayoutManager().startSmoothScroll(smoothScroller);
        rvList.postDelayed(() -> adjustScrollOffset(), 200);
    }

    /**
     * Reward user list from the presenter, shown in the header once it exists.
     */
    @Override
    public void onRewardUsers(List<RewardUser> rewardUsers) {
        if(header != null){
            header.setReward(rewardUsers);
        }
    }

    /**
     * The reward request is sent only when an article id is known. The header count is raised
     * right away for every type except 2, the type opened by onHurryClick.
     */
    @Override
    public void onReward(int id, int type) {
        if(articleId != 0){
            getPresenter().rewardColumn(articleId,id,type);
        }

        if(type != 2){
            if(header != null){
                header.incrementRewardCount();
            }
        }
    }

    /**
     * Sort tabs and the back button work without login; every other view here opens login first
     * when there is no token.
     */
    @OnClick({R.id.tv_latest, R.id.tv_hot, R.id.tv_pay, R.id.iv_comment, R.id.iv_star, R.id.tv_comment, R.id.tv_comment_num, R.id.iv_like, R.id.bar_follow, R.id.iv_left, R.id.iv_right, R.id.tv_early})
    public void onClick(View view) {
        if(view.getId() != R.id.tv_latest &&
           view.getId() != R.id.tv_early &&
                view.getId() != R.id.tv_hot &&
                view.getId() != R.id.iv_left) {
            if (TokenManager.getInstance().getToken() == null) {
                LoginManager.getInstance().login(this);
                return;
            }
        }
        switch (view.getId()) {
            case R.id.iv_comment:
                // Adapter position 0 holds the header view, so position 1 is the first row after
                // it.
                scrollToPosition(1);
                break;
            case R.id.iv_star:
                if(columnDetail == null){
                    return;
                }
                // Collect toggle: already collected (is_coll 1) sends action 2, otherwise 1. The
                // new state comes back through onCollectChanged.
                int collect = columnDetail.getIs_coll() == 1?1:0;
                getPresenter().collectColumn(articleId,collect == 0 ?1:2);
                break;
            case R.id.tv_comment:
            case R.id.tv_comment_num:
                // No comment and position -1 with type 0 opens the top-level comment input.
                showCommentDialog(null, -1, 0);
                break;
            case R.id.iv_like:
                if(columnDetail == null){
                    return;
                }
                // Same toggle rule as comment likes: liked sends 2, otherwise 1. The result
                // arrives in onLikeChanged.
                getPresenter().likeColumn(articleId,columnDetail.getIsding() == 1?2:1);
                new XPopup.Builder(this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .hasShadowBg(Boolean.FALSE)
                        .asCustom(new ThumbDialog(this))
                        .show();
                break;
            case R.id.bar_follow:
            case R.id.view_follow:
                // Follow is skipped when the author is already followed or is the current user. On
                // success both the header and the bar button show the followed state.
                if (columnDetail != null) {
                    if (columnDetail.getIs_follow() == 1) {
                        return;
                    }
                    if(TokenManager.getInstance().getUserId() == columnDetail.getUser_id()){
                        return;
                    }
                    FollowHelper.getInstance().follow(columnDetail.getUser_id(), new FollowHelper.FollowCallback() {
                        @Override
                        public void onFollowSuccess() {
                            // 更新本地数据
                            header.markFollowed();
                            barFollow.setFollow(true);
                        }
                        @Override
                        public void onFollowError(String message) {
                            ToastUtils.showShort(message);
                        }
                    });
                }
                break;
            case R.id.iv_right:
                // Options popup anchored under the top bar and raised by 10dp. It gets the author
                // id, or 0 before the article loads.
                new XPopup.Builder(this)
                        .hasShadowBg(Boolean.FALSE)
                        .popupType(PopupType.AttachView)
                        .offsetY(ScreenUtils.dpToPx(-10))
                        .popupPosition(PopupPosition.Right)
                        .atView(rlBar)
                        .asCustom(new ColumnOptionDialog(this, columnDetail != null? columnDetail.getUser_id() : 0, new ColumnOptionDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick(int index) {
                                handleOptionMenu(index);
                            }
                        })).show();
                break;
            case R.id.tv_pay:

                if (TokenManager.getInstance().getToken() == null) {
                    LoginManager.getInstance().login(this);
                    return;
                }

                // The pay sheet opens only for a paid article the user has not subscribed to.
                if (columnDetail == null || columnDetail.getIs_pay() != 1 || columnDetail.getIs_subscribe() == 1) {
                    return;
                }
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new ColumnPayDialog(this, columnDetail, new ColumnPayDialog.OnColumnPayListener() {
                            @Override
                            public void onSubscribe() {
                                getPresenter().subscribeColumn(articleId);
                            }

                            @Override
                            public void onAutomaticChanged(boolean isAuto) {
                                // Automatic subscription is set on the whole column, passed as a
                                // string, with 1 for on and 0 for off. The outcome arrives in
                                // onAutomaticChanged.
                                getPresenter().subscribeAuto(String.valueOf(columnId),isAuto?1:0);
                            }

                            @Override
                            public void onRecharge() {
                                // Asks for confirmation before opening the recharge page.
                                // Cancelling does nothing.
                                new XPopup.Builder(ColumnDetailActivity.this)
                                        .hasNavigationBar(false)
                                        .asConfirm("您的书币已不足，是否前往充值？", null, "取消", "前往充值", () -> {
                                            toCharge();
                                        }, null, false, R.layout.dialog_common).show();
                            }

                            private void toCharge() {
                                ARouter.getInstance().build("/main/charge").navigation();
                            }
                        }))
                        .show();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_latest:
                // 最新排序
                if(currentTab == 0){
                    return;
                }
                switchTab(0);
                sortField = "created_at";
                sortOrder = "desc";

                page = 1;
                getPresenter().fetchComments(articleId,page,sortField,sortOrder);

                if(header != null){
                    header.setCurrent(0);
                }
                break;
            case R.id.tv_early:
                // 最早排序
                if(currentTab == 1){
                    return;
                }

                switchTab(1);
                sortField = "created_at";
                sortOrder = "asc";

                page = 1;
                getPresenter().fetchComments(articleId,page,sortField,sortOrder);

                if(header != null){
                    header.setCurrent(1);
                }
                break;
            case R.id.tv_hot:
                // 热评
                if(currentTab == 2){
                    return;
                }

                switchTab(2);
                sortField = "reply_count";
                sortOrder = "desc";

                page = 1;
                getPresenter().fetchComments(articleId,page,sortField,sortOrder);

                if(header != null){
                    header.setCurrent(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same follow rules as the bar_follow click, triggered from the header.
     */
    @Override
    public void onFollowClick() {
        if (columnDetail != null) {
            if (columnDetail.getIs_follow() == 1) {
                return;
            }
            if(TokenManager.getInstance().getUserId() == columnDetail.getUser_id()){
                return;
            }
            FollowHelper.getInstance().follow(columnDetail.getUser_id(), new FollowHelper.FollowCallback() {
                @Override
                public void onFollowSuccess() {
                    // 更新本地数据
                    header.markFollowed();
                    barFollow.setFollow(true);
                }

                @Override
                public void onFollowError(String message) {
                    ToastUtils.showShort(message);
                }
            });
        }
    }

    /**
     * Tip dialog type 1 (props). With cached rewards it opens filled. Otherwise it opens empty and
     * fetchReward(1) fills it through onRewardChanged if it is still showing.
     */
    @Override
    public void onGiftClick() {
        if (reward != null) {
            rewardDialog = new ColumnRewardDialog(this, 1, reward.getColumn_props());
        } else {
            rewardDialog = new ColumnRewardDialog(this, 1);
            getPresenter().fetchReward(1);
        }
        rewardDialog.setOnColumnRewardListener(this);
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(rewardDialog)
                .show();
    }

    /**
     * Tip dialog type 0 (reward list). Same cache-or-fetch pattern as onGiftClick.
     */
    @Override
    public void onRewardClick() {
        if (reward != null) {
            rewardDialog = new ColumnRewardDialog(this, 0, reward.getColumn_reward());
        } else {
            rewardDialog = new ColumnRewardDialog(this, 0);
            getPresenter().fetchReward(0);
        }
        rewardDialog.setOnColumnRewardListener(this);
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(rewardDialog)
                .show();
    }

    /**
     * Public entry for refreshing the reward user list shown in the header.
     */
    public void requestRewardUsers() {
        getPresenter().fetchRewardUsers(articleId);
    }

    /**
     * Tip dialog type 2 (urge list). onReward does not raise the header count for this type.
     */
    @Override
    public void onHurryClick() {
        if (reward != null) {
            rewardDialog = new ColumnRewardDialog(this, 2, reward.getColumn_urge());
        } else {
            rewardDialog = new ColumnRewardDialog(this, 2);
            getPresenter().fetchReward(2);
        }
        rewardDialog.setOnColumnRewardListener(this);
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(rewardDialog)
                .show();
    }

    /**
     * Adjusts the row's like count by one and sets its liked flag. The adapter position adds
     * getHeaderLayoutCount because the header takes the first slots; with one header, data index 3
     * becomes adapter item 4.
     */
    @Override
    public void onCommentLikeChanged(int position, boolean like) {
        if (commentAdapter.getItem(position) != null) {
            commentAdapter.getItem(position).setLike_count(commentAdapter.getItem(position).getLike_count() + (like?1:-1) );
            commentAdapter.getItem(position).setIsding(like? 1 : 0);
            commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
        }
    }

    /**
     * commentAdapter comes from initView and must exist here. A missing article id closes the
     * screen before any request. fetchReward(-1) only preloads the reward cache; see
     * onRewardChanged.
     */
    @Override
    protected void initData() {
        super.initData();

        if(articleId == 0){
            finish();
            return;
        }

        commentAdapter.setIds(articleId,columnId);

        getPresenter().fetchColumn(articleId,false);
        getPresenter().fetchReward(-1);
    }

    /**
     * Always caches the rewards. current -1 marks a preload, so it stops there. Otherwise, if a
     * reward dialog is showing, its list is replaced with the one for that type: 0 reward, 1
     * props, anything else urge.
     */
    @Override
    public void onRewardChanged(ColumnReward reward, int current) {
        this.reward = reward;
        if(current == -1){
            return;
        }
        if(rewardDialog == null || !rewardDialog.isShow()){
            return;
        }
        if(current == 0){
            rewardDialog.setDatas(this.reward.getColumn_reward());
        }else if(current == 1){
            rewardDialog.setDatas(this.reward.getColumn_props());
        }else{
            rewardDialog.setDatas(this.reward.getColumn_urge());
        }
    }

    /**
     * Header-originated sort changes. They match the tab clicks but skip header.setCurrent, since
     * the header already shows the choice.
     */
    @Override
    public void onHotClick() {
        // 热评
        if(currentTab == 2){
            return;
        }

        switchTab(2);
        sortField = "reply_count";
        sortOrder = "desc";

        page = 1;
        getPresenter().fetchComments(articleId,page,sortField,sortOrder);
    }

    @Override
    public void onEarlySortClick() {
        // 按最早排序
        if(currentTab == 1){
            return;
        }

        switchTab(1);
        sortField = "created_at";
        sortOrder = "asc";

        page = 1;
        getPresenter().fetchComments(articleId,page,sortField,sortOrder);
    }

    @Override
    public void onDefaultSortClick() {
        // 按最新排序
        if(currentTab == 0){
            return;
        }

        switchTab(0);
        sortField = "created_at";
        sortOrder = "desc";

        page = 1;
        getPresenter().fetchComments(articleId,page,sortField,sortOrder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_detail;
    }

    /**
     * Makes the window full screen with a transparent status bar. The top bar is then pushed down
     * by the status bar height, and the refresh layout is lifted above the navigation bar.
     */
    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .fullScreen(true)
                .transparentStatusBar()
                .init();

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlBar.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        rlBar.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams freshParams = (ViewGroup.MarginLayoutParams) mFreshView.getLayoutParams();
        freshParams.bottomMargin = ScreenUtils.getNaviHeight(this);
        mFreshView.setLayoutParams(freshParams);
    }

    @Override
    protected void initView() {
        // The adapter is created here because initData and initListener both use it.
        commentAdapter = new ColumnCommentAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(commentAdapter);
        if (rvList.getItemAnimator() != null) {
            // A change duration of 0 makes rows redrawn by notifyItemChanged (likes, replies,
            // edits) update in place without the crossfade change animation.
            rvList.getItemAnimator().setChangeDuration(0);
        }

        switchTab(0);
    }

    public void onReloadRequested() {
        reloadData();
    }

    @Override
    public void finishRefresh() {
        mFreshView.completeRefresh();
    }

    /**
     * Switches to the retry state. Tapping retry runs the same reload as pull-to-refresh.
     */
    @Override
    public void showError() {
        stateView.showRetry();
        stateView.setOnStateClickListener(() -> reloadData());
    }


    /**
     * Applies the like result: it flips the flag, moves the count by one and shows the count. The
     * icon and text selection change even when the article is not loaded yet.
     */
    @Override
    public void onLikeChanged(boolean like) {
        if(columnDetail != null){
            columnDetail.setIsding(like?1:0);
            columnDetail.setLike_count(columnDetail.getLike_count() + (like?1:-1));
            tvLikeNum.setVisibility(View.VISIBLE);
            tvLikeNum.setText(String.valueOf(columnDetail.getLike_count()));
        }
        ivLike.setImageResource(like ? R.mipmap.icon_tag_like_selected : R.mipmap.icon_forum_like);
        ivLike.clearColorFilter();
        tvLikeNum.setSelected(like);
    }

    /**
     * Stores the new collect status. An uncollected star is tinted grey in night mode and untinted
     * otherwise.
     */
    @Override
    public void onCollectChanged(int collectStatus) {
        if(columnDetail != null){
            columnDetail.setIs_coll(collectStatus);
            if(columnDetail.getIs_coll() == 1){
                ivStar.setImageResource(R.mipmap.icon_tag_star_selected);
            }else{
                ivStar.setImageResource(R.mipmap.icon_tag_star);
                if(ThemeManager.getInstance().isNightMode()){
                    ivStar.setColorFilter(getResources().getColor(R.color.gray_999));
                }else{
                    ivStar.clearColorFilter();
                }
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Saves the automatic-subscription flag and reports the result with a toast. 1 means enabled.
     */
    @Override
    public void onAutomaticChanged(int status) {
        if(columnDetail != null){
            columnDetail.setIs_automatic(status);
        }
        if(status == 1){
            ToastUtils.showShort("无痕订阅成功！");
        }else{
            ToastUtils.showShort("取消无痕订阅成功！");
        }
    }

    /**
     * Handles every article load. The first call builds and attaches the header, loads comments if
     * unlocked and wires image taps. Later calls pass the data to header.updateData. Both paths
     * then refresh the paywall bar, follow button, counters and reward users.
     */
    @Override
    public void onColumnLoaded(ColumnDetail data, boolean refresh) {
        mFreshView.completeRefresh();
        stateView.showContent();

        columnDetail = data;

        // From here on the server's column id replaces the one passed in.
        columnId = columnDetail.getColumn_id();
        if(header == null){
            header = new ColumnDetailHeader(this,data);
            header.setOnSortClickListener(this);
            commentAdapter.setHeaderView(header);
            // 加载作者数据信息
            barHead.setUser_id(data.getUser_id());
            barHead.setUrl(data.getUser_head());

            if (columnDetail.getIs_pay() != 1 || columnDetail.getIs_subscribe() == 1) {
                getPresenter().fetchComments(articleId,page,sortField,sortOrder);
            }

            header.setOnImageClickListener((url, height, width, index) -> {
                previewImage(url, height, width, index);
            });
        }else{
            header.updateData(data,refresh);
        }

        // A paid, unsubscribed article shows the charge bar with word and image counts and the
        // price, and hides the header's bottom tools. Any other article hides the bar and shows
        // them.
        if(columnDetail.getIs_pay() == 1&&columnDetail.getIs_subscribe() == 0){
            // 需要付费
            rlCharge.setVisibility(View.VISIBLE);
            tvInfo.setText("本文共" + BookTextFormat.formatWordCount(data.getWord_number()) + "字" + data.getImg_number() + "图");
            tvPay.setText(columnDetail.getPrice() + "书币 阅读全文");
            if(header != null){
                header.setToolBottomVisible(false);
            }
        }else{
            rlCharge.setVisibility(View.GONE);
            if(header != null){
                header.setToolBottomVisible(true);
            }
        }

        // The follow button is hidden on the user's own article.
        if(columnDetail.getUser_id() == TokenManager.getInstance().getUserId()){
            barFollow.setVisibility(View.GONE);
        }else{
            barFollow.setVisibility(View.VISIBLE);
            barFollow.setFollow(columnDetail.getIs_follow() == 1);
        }

        commentAdapter.setAuthorId(columnDetail.getUser_id());
        barHead.setUser_id(columnDetail.getUser_id());
        barHead.setUrl(columnDetail.getUser_head());
        // Zero counts hide their labels.
        tvCommentNum.setVisibility(columnDetail.getComment_count() == 0?View.GONE:View.VISIBLE);
        tvCommentNum.setText(String.valueOf(columnDetail.getComment_count()));
        tvLikeNum.setVisibility(columnDetail.getLike_count() == 0?View.GONE:View.VISIBLE);
        tvLikeNum.setText(String.valueOf(columnDetail.getLike_count()));
        tvLikeNum.setSelected(columnDetail.getIsding() == 1?true:false);
        // Only the active like and star states are applied here; inactive icons are not reset by
        // this method.
        if(columnDetail.getIsding() == 1){
            ivLike.setImageResource(R.mipmap.icon_tag_like_selected);
            ivLike.clearColorFilter();
        }
        if(columnDetail.getIs_coll() == 1){
            ivStar.setImageResource(R.mipmap.icon_tag_star_selected);
            ivStar.clearColorFilter();
        }

        getPresenter().fetchRewardUsers(articleId);
    }

    /**
     * On page 1 the list is replaced, and loading ends if only one page exists. On later pages:
     * reaching last_page appends and ends (page 3 of 3 appends, then ends); an empty page ends and
     * steps page back; anything else appends and allows more.
     */
    @Override
    public void onCommentsLoaded(PageResult<ColumnComment> comments) {
        mFreshView.completeRefresh();
        if(page == 1){
            commentAdapter.setNewData(comments.getData());
            if(comments.getLast_page() == 1){
                commentAdapter.loadMoreEnd();
            }
        }else{
            if(comments.getLast_page() == page){
                commentAdapter.addData(comments.getData());
                commentAdapter.loadMoreEnd();
            }else if(comments.getData().size() == 0){
                commentAdapter.loadMoreEnd();
                page--;
            } else{
                commentAdapter.addData(comments.getData());
                commentAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onCommentAdded(ColumnComment comment) {
        // New comments go to data index 0, the first row below the header.
        commentAdapter.addData(0,comment);
    }

    @Override
    public void onReplyAdded(ColumnComment comment,int position) {
        // Positions beyond the loaded data are ignored, and so are rows whose reply list is null.
        // Otherwise the reply is appended and the row redrawn, with the header offset added.
        if(position >= commentAdapter.getData().size()){
            return;
        }
        if(commentAdapter.getData().get(position).getReplylist() == null){
            return;
        }
        commentAdapter.getData().get(position).getReplylist().add(comment);
        commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onCommentUpdated(ColumnComment comment, int position) {
        // Replaces the row's comment with the server copy and redraws it, offset by the header
        // count.
        if(position >= commentAdapter.getData().size()){
            return;
        }
        commentAdapter.getData().set(position,comment);
        commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
    }

    /**
     * Computes the scroll thresholds and wires the list, refresh and adapter listeners. initView
     * must have created layoutManager and commentAdapter first.
     */
    @Override
    protected void initListener() {
        super.initListener();
        nightMode = ThemeManager.getInstance().isNightMode();

        // Example: 1080px width, 72px status bar, density 3 gives 540 - 72 - 135 = 333. The bar
        // turns opaque once the header top passes -333.
        scrollThreshold = ScreenUtils.getScreenWidth() / 2
                - ImmersionBar.getStatusBarHeight(this)
                - ScreenUtils.dpToPx(45);

        toolVisibleOffset = ScreenUtils.dpToPx(93) + ImmersionBar.getStatusBarHeight(this);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Shows rlTool once the row at adapter position 1 rises above toolVisibleOffset,
                // and hides it when the row drops back. Nothing changes while that row is not laid
                // out.
                View toolView = layoutManager.findViewByPosition(1);
                if (toolView != null) {
                    if (toolView.getTop() < toolVisibleOffset) {
                        if (rlTool.getVisibility() == View.GONE) {
                            rlTool.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rlTool.getVisibility() == View.VISIBLE) {
                            rlTool.setVisibility(View.GONE);
                        }
                    }
                }

                // The header sits at position 0. The visibility checks make the bar restyle only
                // once per crossing, not on every scroll event.
                View view = layoutManager.findViewByPosition(0);
                if (view != null) {
                    int y = view.getTop();
                    if (y < -scrollThreshold) {
                        if (rlFollow.getVisibility() == View.GONE) {
                            rlFollow.setVisibility(View.VISIBLE);
                            if(nightMode){
                                rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar_night));
                                ivLeft.setColorFilter(getResources().getColor(R.color.gray_999));
                                ivRight.setColorFilter(getResources().getColor(R.color.gray_999));
                            }else{
                                rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar));
                                ivRight.setColorFilter(getResources().getColor(R.color.gray_333));
                                ivLeft.setColorFilter(getResources().getColor(R.color.gray_333));
                            }

                            // The status bar takes the bar colour, with dark icons in day mode and
                            // light icons at night.
                            ImmersionBar.with(ColumnDetailActivity.this)
                                    .statusBarDarkFont(nightMode?false:true)
                                    .statusBarColor(nightMode?R.color.color_bar_night:R.color.color_bar)
                                    .init();
                            line.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rlFollow.getVisibility() == View.VISIBLE) {
                            rlFollow.setVisibility(View.GONE);
                            rlBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                            ivLeft.clearColorFilter();
                            ivRight.clearColorFilter();

                            // Back over the header: the bar and status bar return to transparent
                            // with light icons.
                            ImmersionBar.with(ColumnDetailActivity.this)
                                    .statusBarDarkFont(false)
                                    .transparentStatusBar()
                                    .init();
                            line.setVisibility(View.GONE);

                        }
                    }
                    // Only updated while the header is laid out, so it keeps its last value after
                    // the header scrolls out of view.
                    headerOffset = y;
                }
            }
        });

        mFreshView.setOnRefreshListener(this::refreshList);

        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCommentItemClick(adapter, view, position);
        });

        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onCommentChildClick(adapter, view, position);
        });

        // Load-more is bound to rvList and advances the page through loadMoreComments.
        commentAdapter.setOnLoadMoreListener(() -> {
            loadMoreComments();
        }, rvList);
    }
}
