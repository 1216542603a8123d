/*
 * Shows one forum post with its paged comment list, where a header view above the comments holds
 * the post body and its own sort tabs, and a bottom bar carries the like, collect, comment and
 * follow actions. Loading starts in loadData, which draws any post passed through the route and
 * then asks the presenter for fresh details and the first comment page; the presenter answers
 * through the View callbacks such as onBlogDetailLoaded and onCommentsLoaded. The fields page,
 * sortField and sortValue are shared state from which every comment request is built, so sort
 * changes, refreshes and block changes reset page to 1 before requesting. New comments, replies
 * and edits all go through one reused CommentBlogDialog, and image uploads feed their path back
 * into that dialog.
 */
package com.zenleno.ireader.community.ui.activity;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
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
import com.zenleno.ireader.community.component.FollowButton;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.community.component.dialog.CommentBlogDialog;
import com.zenleno.ireader.community.component.dialog.TagOptionDialog;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.community.component.header.BlogDetailHeader;
import com.zenleno.ireader.community.event.BlogUpdateEvent;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.community.server.entity.forum.BlogDetail;
import com.zenleno.ireader.community.server.request.BlogCommentRequest;
import com.zenleno.ireader.community.server.request.CommentBlogRequest;
import com.zenleno.ireader.community.ui.adapter.BlogCommentAdapter;
import com.zenleno.ireader.community.ui.presenter.BlogDetailPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.zenleno.libbase.utils.manager.ActivityCollector;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;
import com.dalrevex.modulecommon.utils.UploadManager;
import com.zenleno.libservice.manager.login.LoginManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import theme.ThemeManager;

import manager.BlockManager;
import comment.CommentApi;
import helper.FollowHelper;

import com.zenleno.ireader.community.ui.contract.BlogDetailContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 文章详情
 *
 */
@Route(path = "/main/community_blog_detail")
public class BlogDetailActivity extends BasePresenterActivity<BlogDetailPresenter>
        implements BlogDetailContract.View{

    /**
     * Bottom-bar comment count taken from post_count; refreshBlogInfo hides it while the count is
     * zero.
     */
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    /**
     * Bottom-bar like count; its selected state follows is_like so it matches the like icon.
     */
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_comment)
    ModeImageView ivComment;
    @BindView(R.id.iv_like)
    ModeImageView ivLike;
    /**
     * Sort tabs listed as all, early, hot, so each list index equals the selectedTab value (0, 1,
     * 2) that selectSortTab compares against.
     */
    @BindViews({R.id.tv_all_comment, R.id.tv_early, R.id.tv_hot})
    List<TextView> buttons;
    /**
     * Post id from the route; an int left unset by the route stays 0, and loadData closes the
     * screen in that case.
     */
    @Autowired(name = "id")
    int blogId;
    /**
     * Post handed over by the caller so the page can draw before the network copy arrives;
     * onBlogDetailLoaded replaces it, and several actions check it for null because it may still
     * be absent.
     */
    @Autowired(name = "blog")
    Blog blog;
    /**
     * Passed unchanged to the header on every refreshBlogInfo call.
     */
    @Autowired(name = "fromHome")
    boolean fromHome;
    /**
     * When true, loading the first comment page schedules one automatic scroll to the comments;
     * scrollToCommentIfNeeded clears it so the scroll happens once.
     */
    @Autowired(name = "toComment")
    boolean toComment = false;
    @BindView(R.id.bar_follow)
    FollowButton barFollow;
    @BindView(R.id.bar_head)
    HeaderView barHead;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.iv_star)
    ModeImageView ivStar;
    /**
     * Toolbar that the scroll listener shows once the first comment row comes within toolBarHeight
     * of the list top, and hides again otherwise.
     */
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    /**
     * Active sort tab: 0 newest first, 1 oldest first, 2 by reply count; every tab handler returns
     * early when its tab is already active, so tapping it again sends no request.
     */
    private int selectedTab = 0;
    /**
     * Current comment page, counted from 1; loadMoreComments increments it before requesting, and
     * onCommentsLoaded steps it back when a later page arrives empty.
     */
    private int page = 1;
    /**
     * Sort sent with every comment request; these defaults match tab 0, which initView selects.
     */
    private String sortField = "created_at";
    private String sortValue = "desc";
    /**
     * Created on first use in showCommentDialog and then reused; the add, reply and edit callbacks
     * close it after the server answers.
     */
    private CommentBlogDialog commentDialog;
    /**
     * Path of the last uploaded comment image, stored with a leading slash and pushed into the
     * comment dialog.
     */
    private String picUrl;
    private BlogCommentAdapter commentAdapter;
    private BlogDetailHeader header;
    /**
     * Top offset in pixels of the header row (adapter position 0), zero or negative once scrolled;
     * showImagePreview adds it to place the preview bounds.
     */
    private int scrollY = 0;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    /**
     * Scroll thresholds in pixels: 48dp for showing rlTool and 60dp of header scrolled away for
     * showing rlBar.
     */
    private int toolBarHeight = ScreenUtils.dpToPx(48);
    private int titleBarHeight = ScreenUtils.dpToPx(60);
    /**
     * Upload progress popup; created in uploadCommentImage and dismissed on success or after a
     * failure message.
     */
    private LoadingPopupView loadingPopup;


    /**
     * 通过接口请求
     * @param blogDetail
     * @param isModify
     */
    @Override
    public void onBlogDetailLoaded(BlogDetail blogDetail, boolean isModify) {
        // This answer also follows a pull-to-refresh, so the spinner is stopped here; the server's
        // thread then becomes the current post and is redrawn, with isModify true when a
        // BlogUpdateEvent caused the reload.
        mFreshView.finishRefresh();
        blog = blogDetail.getThread();
        refreshBlogInfo(isModify);
    }

    /**
     * 点赞回调
     * @param status
     */
    @Override
    public void onLikeStatusChanged(int status) {
        // Status 1 means liked, anything else unliked; the count moves by one in that direction,
        // e.g. 4 likes with status 1 gives 5, and the label is made visible whatever the new count
        // is.
        if(blog != null){
            blog.setIs_like(status == 1 );
            blog.setLike_count(blog.getLike_count() + (status ==1 ? 1:-1));
            tvLikeNum.setVisibility(View.VISIBLE);
            tvLikeNum.setText(String.valueOf(blog.getLike_count()));
        }
        // The icon and label are updated even when blog is null; clearColorFilter removes any tint
        // applied earlier so the icon drawable shows as is.
        ivLike.setImageResource(status == 1 ? R.mipmap.icon_tag_like_selected : R.mipmap.icon_forum_like);
        ivLike.clearColorFilter();
        tvLikeNum.setSelected(status == 1 ? true : false);

    }

    /**
     * 收藏回调
     * @param status
     */
    @Override
    public void onCollectStatusChanged(int status) {
        // Status 1 means collected; the unselected star is tinted gray in night mode and has its
        // tint cleared otherwise.
        if(blog != null){
            blog.setIs_coll(status == 1);
            if(blog.isIs_coll()){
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

    /**
     * 初始化lifecycle
     */
    @Override
    protected void initLifecycle() {
        // Registers for BlogUpdateEvent delivery to onMessageEvent; the matching unregister is in
        // onDestroy.
        super.initLifecycle();
        EventBus.getDefault().register(this);
    }

    /**
     * 加载的具体数据
     */
    @Override
    protected void loadData() {
        super.loadData();
        // An id of 0 means no post was routed in, so the screen closes before any request is sent.
        if(blogId == 0){
            finish();
            return;
        }
        // Draws the route-supplied post at once, if there is one, so the page has content while
        // the detail request runs.
        refreshBlogInfo(false);
        getPresenter().loadBlogDetail(blogId,false);
        // First comment page with the default sort; page is still 1 here.
        getPresenter().loadComments(
                new BlogCommentRequest.BlogCommentRequestBuilder()
                        .withPage(page)
                        .withThread_id(blogId)
                        .withSort_field(sortField)
                        .withSort_value(sortValue)
                        .build());
    }

    /**
     * Copies the current post into the header and bottom bar, doing nothing while blog is null;
     * modify is only forwarded to the header.
     */
    private void refreshBlogInfo(boolean modify){
        if(blog ==null){
            return;
        }
        header.setBlog(blog,fromHome,modify);
        // The follow button is hidden on the reader's own post; on other posts it shows the
        // author's is_follow state when the author object is present.
        if(blog.getUser_id() != TokenManager.getInstance().getUserId()){
            barFollow.setVisibility(View.VISIBLE);
            if(blog.getUser() != null){
               barFollow.setFollow(blog.getUser().isIs_follow());
            }
        }else{
            barFollow.setVisibility(View.GONE);
        }
        // The adapter is given the author id, and the bar avatar its user id and image, only when
        // the author object exists.
        if(blog.getUser() != null) {
            commentAdapter.setAuthorId(blog.getUser_id());
            barHead.setUser_id(blog.getUser_id());
            barHead.setUrl(blog.getUser().getUser_head());
        }
        // Counts of zero hide their labels, e.g. a post with 0 replies and 3 likes shows only "3"
        // beside the like icon.
        tvCommentNum.setVisibility(blog.getPost_count() == 0 ? View.GONE:View.VISIBLE);
        tvCommentNum.setText(String.valueOf(blog.getPost_count()));
        tvLikeNum.setVisibility(blog.getLike_count() == 0 ? View.GONE:View.VISIBLE);
        tvLikeNum.setText(String.valueOf(blog.getLike_count()));
        // Only the selected icons are set here; when is_like or is_coll is false the icons keep
        // whatever image and tint they already had.
        if(blog.isIs_like()){
            ivLike.setImageResource(R.mipmap.icon_tag_like_selected);
            ivLike.clearColorFilter();
        }
        if(blog.isIs_coll()){
            ivStar.setImageResource(R.mipmap.icon_tag_star_selected);
            ivStar.clearColorFilter();
        }
        tvLikeNum.setSelected(blog.isIs_like());
    }


    /**
     * 显示一条消息
     *
     * @param msg String
     */
    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 下拉刷新
     *
     * @param refreshEvent RefreshLayout
     */
    private void onRefreshComments(RefreshLayout refreshEvent){
        // Reloads the post and restarts comments at page 1 with the current sort; the spinner is
        // stopped by onBlogDetailLoaded, stopRefreshing or onLoadFailed.
        getPresenter().loadBlogDetail(blogId,false);
        page = 1;
        getPresenter().loadComments(
                new BlogCommentRequest.BlogCommentRequestBuilder()
                        .withPage(page)
                        .withThread_id(blogId)
                        .withSort_field(sortField)
                        .withSort_value(sortValue)
                        .build());
    }

    /**
     * 文章更新后重新加载详情
     *
     * @param event BlogUpdateEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlogUpdateEvent event){
        // The event's contents are not read: this screen's own blogId is reloaded with isModify
        // true, on the main thread because of ThreadMode.MAIN.
        getPresenter().loadBlogDetail(blogId,true);
    }

    /**
     * 停止刷新
     */
    @Override
    public void stopRefreshing() {
        mFreshView.finishRefresh();
    }

    /**
     * 停止刷新
     */
    @Override
    public void onLoadFailed() {
        // The failure path only ends the refresh animation; the list keeps its current contents.
        mFreshView.finishRefresh();
    }

    /**
     * 访问成功添加了
     *
     * @param comment 评论
     */
    @Override
    public void onCommentAdded(BlogComment comment) {
        // The new comment is inserted at data index 0, above the rest, whichever sort tab is
        // active, and then the input dialog is closed.
        commentAdapter.addData(0,comment);
        if(commentDialog != null && commentDialog.isShow()){
            commentDialog.close();
        }
    }

    /**
     * 回复成功
     *
     * @param comment 回复
     */
    @Override
    public void onReplyAdded(BlogComment comment,int index) {
        // index is the data index of the parent comment given to the dialog; out-of-range indexes
        // and parents without a reply list are skipped. The redraw adds the header count, e.g.
        // data index 2 with one header refreshes adapter row 3.
        if(index < commentAdapter.getData().size()){
            if(commentAdapter.getData().get(index).getReplylist() != null){
                commentAdapter.getData().get(index).getReplylist().add(comment);
                commentAdapter.notifyItemChanged(index + commentAdapter.getHeaderLayoutCount());
            }
        }
        if(commentDialog != null && commentDialog.isShow()){
            commentDialog.close();
        }
    }

    /**
     * 点赞under评论
     *
     * @param commentIndex 点赞下标
     * @param like         是否点赞
     */
    @Override
    public void onCommentLikeChanged(int commentIndex, boolean like) {
        // The like count moves by one and the flag is set, e.g. 7 with like true becomes 8; the
        // row redrawn is commentIndex plus the header count.
        if(commentAdapter.getItem(commentIndex) != null){
            commentAdapter.getItem(commentIndex).setLike_count(
                    commentAdapter.getItem(commentIndex).getLike_count()+(like ?1:-1)
            );
            commentAdapter.getItem(commentIndex).setIs_like(like);
            commentAdapter.notifyItemChanged(commentIndex + commentAdapter.getHeaderLayoutCount());
        }
    }

    /**
     * 评论更新
     *
     * @param comment      评论
     * @param commentIndex 更新下标
     */
    @Override
    public void onCommentUpdated(BlogComment comment, int commentIndex) {
        // The edited comment replaces the old one in place when the index is still in range, then
        // the row is redrawn and the dialog closed.
        if(commentIndex < commentAdapter.getData().size()){
            commentAdapter.getData().set(commentIndex,comment);
            commentAdapter.notifyItemChanged(commentIndex + commentAdapter.getHeaderLayoutCount());
        }
        if(commentDialog != null && commentDialog.isShow()){
            commentDialog.close();
        }
    }

    /**
     * 评论列表加载完成
     *
     * @param result 分页结果
     */
    @Override
    public void onCommentsLoaded(PageResult<BlogComment> result) {
        // Page 1 (first load, refresh, sort or block change) replaces the list and ends paging
        // when the server reports only one page.
        if(page == 1){
            commentAdapter.setNewData(result.getData());
            if(result.getLast_page() == 1){
                commentAdapter.loadMoreEnd();
            }
            if(toComment){
                // The scroll waits for the header's rich text to lay out, since its height decides
                // where the comment rows sit; the layout listener stays registered, but
                // scrollToCommentIfNeeded acts only while toComment is true.
                header.getRichText().getViewTreeObserver().addOnGlobalLayoutListener(this::scrollToCommentIfNeeded);
            }
        }else if(result.getLast_page() == page){
            commentAdapter.addData(result.getData());
            commentAdapter.loadMoreEnd();
        }else if(result.getData().size() == 0){
            commentAdapter.loadMoreEnd();
            page--;
        }else{
            commentAdapter.addData(result.getData());
            commentAdapter.loadMoreComplete();
        }
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        // The header becomes adapter position 0, so comments start at position 1; the scroll
        // listener and the comment button both rely on that.
        header = new BlogDetailHeader(this);
        commentAdapter = new BlogCommentAdapter(this);
        commentAdapter.setHeaderView(header);
        layoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL,false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(commentAdapter);
        // Zero change duration makes notifyItemChanged redraws, such as like counts and new
        // replies, appear without the default change animation.
        if(rvList.getItemAnimator() != null){
            rvList.getItemAnimator().setChangeDuration(0);
        }
        // Starts with tab 0 selected to match the default sortField and sortValue.
        selectSortTab(0);
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefreshComments);
        barView.setOnRightClickListener(new BarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Menu anchored to the bar; TagOptionDialog receives the author id, 0 when no post
                // is loaded yet, and reports the chosen index to onMenuSelected.
                new XPopup.Builder(BlogDetailActivity.this)
                        .hasShadowBg(Boolean.FALSE)
                        .popupType(PopupType.AttachView)
                        .offsetY(ScreenUtils.dpToPx(-10))
                        .popupPosition(PopupPosition.Right)
                        .atView(barView)
                        .asCustom(new TagOptionDialog(BlogDetailActivity.this, blog == null ? 0 : blog.getUser_id(), index -> onMenuSelected(index)))
                        .show();

            }

            @Override
            public void onRightSecClick() {

            }

            // Index 0 opens the forum home, 2 reports the post, 3 blocks its author, 4 deletes it,
            // 5 opens the editor; any other index does nothing.
            private void onMenuSelected(int index) {
                switch (index) {
                    case 0:
                        ActivityCollector.get().goActivity(ForumHomeActivity.class.getSimpleName(), "/main/community_forum_home");
                        break;
                    case 2:
                        if (blog != null) {
                            // Reporting one's own post is ignored.
                            if (blog.getUser_id() == TokenManager.getInstance().getUserId()) {
                                return;
                            }
                            // Report of type 4 carries the thread id, with the post title shown on
                            // the report screen.
                            ReportRequestBean reportRequest = new ReportRequestBean();
                            reportRequest.setThread_id(blog.getId());
                            ARouter.getInstance().build("/main/new_report")
                                    .withInt("type", 4)
                                    .withObject("reportRequest", reportRequest)
                                    .withString("title", blog.getTitle())
                                    .navigation();
                        }
                        break;
                    case 3:
                        if (blog != null) {
                            // Blocking oneself is ignored; a successful block closes this screen.
                            if (blog.getUser_id() == TokenManager.getInstance().getUserId()) {
                                return;
                            }
                            BlockManager.getInstance().blockUser(blog.getUser_id(),new BlockManager.BlockCallback() {
                                @Override
                                public void onSuccess() {
                                    finish();
                                }
                            });
                        }
                        break;
                    case 4:
                        // Deletes the post by blogId and closes the screen when the callback
                        // arrives, whatever success reports.
                        CommentApi.getInstance().delete(blogId, new CommentApi.DeleteCallback() {
                            @Override
                            public void onDeleted(boolean success) {
                                finish();
                            }
                        });
                        break;
                    case 5:
                        // Opens the post editor prefilled with this post's HTML content, title,
                        // thread id, category id and category name, with isModify set to true.
                        ARouter.getInstance().build("/main/community_add_tag")
                                .withString("blog_content", blog.getPost().getHtml_content())
                                .withString("blog_title", blog.getTitle())
                                .withInt("blog_id", blog.getPost().getThread_id())
                                .withInt("id", blog.getCategory_id())
                                .withString("category", blog.getCategory().getName())
                                .withBoolean("isModify",true)
                                .navigation();
                        break;
                    default:
                        break;
                }
            }
        });
        // Tapping a comment row opens the dialog in reply mode (type 1), only when the comment has
        // an author.
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            BlogComment comment = commentAdapter.getItem(position);
            if(comment != null && comment.getUser() != null){
                showCommentDialog(comment,position,1);
            }
        });
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every child action needs a login; without a token the login screen opens and nothing
            // else happens.
            if(TokenManager.getInstance().getToken() == null){
                LoginManager.getInstance().toLogin(BlogDetailActivity.this);
                return;
            }
            BlogComment child = commentAdapter.getItem(position);
            if (child == null) return;
            switch (view.getId()) {
                // Both the reply area and the more link open the reply thread for this comment,
                // with owner_id 0 when the author is missing.
                case R.id.ll_reply://评论
                case R.id.tv_more:
                    ARouter.getInstance().build("/main/community_blog_reply")
                            .withInt("post_id", child.getId())
                            .withInt("thread_id", blogId)
                            .withInt("owner_id", child.getUser() == null ? 0 : child.getUser().getUser_id())
                            .navigation();
                    break;
                case R.id.ll_like://喜欢
                    // Sends 2 to undo an existing like and 1 to add one; the thumb popup shows at
                    // once, while onCommentLikeChanged updates the row when the result comes back.
                    getPresenter().likeComment(
                            child.getId(),
                            position,
                            child.isIs_like() ? 2 : 1);
                    new XPopup.Builder(BlogDetailActivity.this)
                            .popupType(PopupType.Center)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .hasShadowBg(Boolean.FALSE)
                            .asCustom(new ThumbDialog(BlogDetailActivity.this))
                            .show();
                    break;
                case R.id.iv_option://评论选项
                    // The options dialog is given the author's id, so comments without an author
                    // get no menu.
                    if (child.getUser() == null) return;
                    new XPopup.Builder(BlogDetailActivity.this)
                            .popupType(PopupType.Bottom)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .asCustom(new BlogCommentOptionDialog(BlogDetailActivity.this, child.getUser().getUser_id(), new BlogCommentOptionDialog.OptionClickListener() {

                                @Override
                                public void onReport() {
                                    ReportRequestBean reportRequest = new ReportRequestBean();
                                    // Report of type 5 carries the comment's post id, with the
                                    // comment text shown as the title.
                                    reportRequest.setPost_id(child.getId());
                                    ARouter.getInstance().build("/main/new_report")
                                            .withInt("type", 5)
                                            .withObject("reportRequest", reportRequest)
                                            .withString("title", child.getContent())
                                            .navigation();
                                }

                                @Override
                                public void onEdit() {
                                    // Editing reuses the shared comment dialog in mode 2.
                                    showCommentDialog(child,position,2);
                                }

                                @Override
                                public void delete() {
                                    CommentApi.getInstance().deleteComment(child.getId(), new CommentApi.DeleteCallback() {
                                        @Override
                                        public void onDeleted(boolean success) {
                                            onDeleted(child,position,success);
                                        }

                                        private void onDeleted(BlogComment child, int position, boolean success) {
                                            // A comment that still has replies stays as a
                                            // placeholder with its text replaced and images
                                            // cleared, so its replies remain listed; a comment
                                            // without replies is removed from the list.
                                            if(child.getReplylist() != null && child.getReplylist().size()>0){
                                                child.setContent("回复已删除");
                                                child.setImages(new ArrayList<>());
                                                commentAdapter.setData(position,child);
                                            }else{
                                                commentAdapter.removeData(position);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onBlockChanged() {
                                    // After a block change the list restarts at page 1 with the
                                    // current sort.
                                    page = 1;
                                    getPresenter().loadComments(
                                            new BlogCommentRequest.BlogCommentRequestBuilder()
                                                    .withPage(page)
                                                    .withThread_id(blogId)
                                                    .withSort_field(sortField)
                                                    .withSort_value(sortValue)
                                                    .build());
                                }
                            }))
                            .show();
                    break;
                default:
                    break;
            }
        });
        // Load-more requests are driven by rvList reaching the end of the adapter's data.
        commentAdapter.setOnLoadMoreListener(this::loadMoreComments,rvList);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 1 is the first comment below the header; when its top is less than
                // toolBarHeight from the list top, e.g. 30px against 144px at 3x density, rlTool
                // shows, otherwise it hides. The visibility checks skip calls that would change
                // nothing.
                View below = layoutManager.findViewByPosition(1);
                if(below != null){
                    if(below.getTop() < toolBarHeight){
                        if(rlTool.getVisibility() == View.GONE){
                            rlTool.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if(rlTool.getVisibility() == View.VISIBLE){
                            rlTool.setVisibility(View.GONE);
                        }
                    }
                }
                // Position 0 is the header. Once more than titleBarHeight of it has scrolled off,
                // e.g. top at -200px against -180px at 3x density, rlBar shows and the title is
                // blanked; scrolling back restores the title. When the header is off screen it is
                // null here and scrollY keeps its last value.
                View top = layoutManager.findViewByPosition(0);
                if(top != null) {
                    int topVisible = top.getTop();
                    if (topVisible < -titleBarHeight) {
                        if(rlBar.getVisibility() == View.GONE){
                            rlBar.setVisibility(View.VISIBLE);
                            barView.setTitle(" ");
                        }
                    }else{
                        if(rlBar.getVisibility() == View.VISIBLE){
                            rlBar.setVisibility(View.GONE);
                            barView.setTitle("正文");
                        }
                    }
                    scrollY = topVisible;
                }
            }
        });
        // The header's own sort tabs repeat the bar tab logic: the same field and value per tab, a
        // reset to page 1 and an early return when the tab is already active.
        header.setOnSortClickListener(new BlogDetailHeader.OnSortClickListener() {
            @Override
            public void onHotSelected() {
                if(selectedTab == 2){
                    return;
                }
                selectSortTab(2);
                sortField = "reply_count";
                sortValue = "desc";
                page = 1;
                getPresenter().loadComments(
                        new BlogCommentRequest.BlogCommentRequestBuilder()
                                .withPage(page)
                                .withThread_id(blogId)
                                .withSort_field(sortField)
                                .withSort_value(sortValue)
                                .build());
            }

            @Override
            public void onAllSelected() {
                if(selectedTab == 0){
                    return;
                }
                selectSortTab(0);
                sortField = "created_at";
                sortValue = "desc";
                page = 1;
                getPresenter().loadComments(
                        new BlogCommentRequest.BlogCommentRequestBuilder()
                                .withPage(page)
                                .withThread_id(blogId)
                                .withSort_field(sortField)
                                .withSort_value(sortValue)
                                .build());
            }

            @Override
            public void onEarlySelected() {
                if(selectedTab == 1){
                    return;
                }
                selectSortTab(1);
                sortField = "created_at";
                sortValue = "asc";
                page = 1;
                getPresenter().loadComments(
                        new BlogCommentRequest.BlogCommentRequestBuilder()
                                .withPage(page)
                                .withThread_id(blogId)
                                .withSort_field(sortField)
                                .withSort_value(sortValue)
                                .build());
            }

            // Following happens only when the author exists, is not yet followed and is not the
            // reader; success updates both the header and the bar button. There is no unfollow
            // path here.
            @Override
            public void onFollowClick() {
                if(blog != null) {
                    if(blog.getUser() != null) {
                        if (!blog.getUser().isIs_follow()) {
                            if (TokenManager.getInstance().getUserId() != blog.getUser_id()) {
                                FollowHelper.getInstance().follow(blog.getUser_id(), new FollowHelper.FollowCallback() {
                                    @Override
                                    public void onSuccess() {
                                        header.markFollowed();
                                        barFollow.setFollow(true);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        ToastUtils.showShort(msg);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
        // Image taps in the post body open a full-screen preview built from the tapped image's
        // path, size and offset.
        header.setOnImageClickListener((path, width, height,offset) -> showImagePreview(path,width,height,offset));
    }

    private ImagePreview imagePreview;
    private List<ImagePreview> previews = new ArrayList<>();

    /**
     * 预览展示
     * @param path
     * @param width
     * @param height
     * @param offset
     */
    private void showImagePreview(String path, int width, int height,int offset) {
        // orgTop estimates the image's on-screen top: a fixed 113dp, plus the larger of notch and
        // status bar height, plus the image's offset in the header, plus scrollY. At 3x density
        // with a 72px bar, offset 300 and scrollY -100: 339 + 72 + 300 - 100 = 611px.
        int orgTop = ScreenUtils.dpToPx(113) +Math.max(ImmersionBar.getNotchHeight(this),ImmersionBar.getStatusBarHeight(this)) + offset +scrollY;
        Rect r = new Rect();
        // Preview bounds: top adds the width in dp to orgTop, bottom adds the height in dp, and
        // left and right span the screen minus 16dp on each side.
        r.top = ScreenUtils.dpToPx(width)+orgTop;
        r.left = ScreenUtils.dpToPx(16);
        r.right = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(16);
        r.bottom = orgTop+ScreenUtils.dpToPx(height);
        imagePreview = new ImagePreview(path);
        imagePreview.setBounds(r);
        // The shared list is emptied first, so the preview always holds just the tapped image at
        // index 0.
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
     * 加载更多
     */
    private void loadMoreComments() {
        // Moves to the next page before requesting it; onCommentsLoaded undoes the step if that
        // page comes back empty.
        page += 1;
        getPresenter().loadComments(
                new BlogCommentRequest.BlogCommentRequestBuilder()
                        .withPage(page)
                        .withThread_id(blogId)
                        .withSort_field(sortField)
                        .withSort_value(sortValue)
                        .build());
    }

    /**
     * 显示评论弹窗
     * @param comment
     * @param index
     * @param type
     */
    private void showCommentDialog(BlogComment comment, int index, int type) {
        // Writing needs a login; type 0 is a new top-level comment, 1 a reply to comment, 2 an
        // edit of comment, and other types only show the dialog.
        if(TokenManager.getInstance().getToken() == null){
            LoginManager.getInstance().toLogin(BlogDetailActivity.this);
            return;
        }
        // The dialog is built once; each call swaps its target comment, index, mode flag and
        // submit listener through setCommentInfo.
        if(commentDialog ==null){
            commentDialog = new CommentBlogDialog(BlogDetailActivity.this);
        }
        switch (type){
            case 0:
                // A reply_post_id of 0 marks a top-level comment, and the result comes back
                // through onCommentAdded.
                commentDialog.setCommentInfo(null, 0, false, new CommentBlogDialog.CommentSubmitListener() {
                    @Override
                    public void onSubmit(String content, String picUrl, int post_id, int commentIndex, int comment_id) {
                        CommentBlogRequest blogCommentRequest =
                                new CommentBlogRequest.CommentBlogRequestBuilder()
                                .withContent(content)
                                .withImages(picUrl)
                                .withReply_post_id(0)
                                .withThread_id(blogId)
                                .build();
                        getPresenter().addComment(blogCommentRequest);
                    }

                    @Override
                    public void onPickImage() {
                        pickPicture();
                    }
                });
                break;
            case 1:
                // Reply mode passes the dialog's post_id as the reply target and id 0; the
                // presenter receives commentIndex so onReplyAdded can find the parent row.
                commentDialog.setCommentInfo(comment, index, false, new CommentBlogDialog.CommentSubmitListener() {
                    @Override
                    public void onSubmit(String content, String picUrl, int post_id, int commentIndex, int comment_id) {
                       CommentBlogRequest blogCommentRequest =
                               new CommentBlogRequest.CommentBlogRequestBuilder()
                               .withContent(content)
                               .withImages(picUrl)
                               .withReply_post_id(post_id)
                               .withThread_id(blogId)
                               .withId(0)
                               .build();
                        getPresenter().replyComment(blogCommentRequest,commentIndex);
                    }

                    @Override
                    public void onPickImage() {
                      pickPicture();
                    }
                });
                break;
            case 2:
                // The true flag puts the dialog in edit mode; comment_id becomes the request id so
                // that comment is changed, and onCommentUpdated redraws the row at commentIndex.
                commentDialog.setCommentInfo(comment, index, true, new CommentBlogDialog.CommentSubmitListener() {
                    @Override
                    public void onSubmit(String content, String picUrl, int post_id, int commentIndex, int comment_id) {
                        CommentBlogRequest blogCommentRequest =
                                new CommentBlogRequest.CommentBlogRequestBuilder()
                                        .withContent(content)
                                        .withImages(picUrl)
                                        .withReply_post_id(post_id)
                                        .withThread_id(blogId)
                                        .withId(comment_id)
                                        .build();
                        getPresenter().editComment(blogCommentRequest,commentIndex);
                    }

                    @Override
                    public void onPickImage() {
                        pickPicture();
                    }
                });
                break;
            default:
                break;
        }
        // The dialog shows from the bottom, can be dragged and closes on outside touch.
        new XPopup.Builder(BlogDetailActivity.this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(commentDialog)
                .show();
    }

    /**
     * 选择图片
     */
    private void pickPicture() {
        // One picture is chosen and its path handed on for upload.
        SmartPictureSelector.openSinglePicture(this, content -> uploadCommentImage(content));
    }

    /**
     * 选择评论标签
     * @param index
     */
    private void selectSortTab(int index) {
        // Marks only the tab at index as selected; the index must match the buttons order of all,
        // early, hot.
        selectedTab = index;
        for(int i =0,len=buttons.size();i<len;i++){
            if(selectedTab == i){
                buttons.get(i).setSelected(true);
            }else{
                buttons.get(i).setSelected(false);
            }
        }
    }

    /**
     * 执行自动滑动 -> 某个位置
     * @param index
     */
    private void smoothScrollToPosition(int index)
    {
        // Uses this activity as the context for the smooth scroller.
        smoothScrollToPosition(this, index);
    }

    /**
     * 执行自动滑动 -> 某个位置
     * @param context
     * @param pos
     */
    private void smoothScrollToPosition(Context context, int pos)
    {
        // SNAP_TO_START aligns the target row's top with the list's top edge instead of scrolling
        // only until it is visible.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            //添加屏幕停滞的位置
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        //设置目标位置
        smoothScroller.setTargetPosition(pos);
        //执行滑动操作
        rvList.getLayoutManager().startSmoothScroll(smoothScroller);
        // 200ms after starting, nudgeListUp moves the list view back 48dp toward the top, the same
        // height as toolBarHeight.
        rvList.postDelayed(this::nudgeListUp, 200);
    }

    /**
     * 向上移动48dp
     */
    private void nudgeListUp() {
        // A negative dy scrolls toward the start of the list, so the targeted row ends 48dp lower
        // on screen.
        rvList.scrollBy(0, -ScreenUtils.dpToPx(48));
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        // Audio in the header is released before the activity's own teardown.
        if(header!=null){
            header.releaseAudio();
        }
        super.onDestroy();
        // Matches the registration in initLifecycle.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_all_comment, R.id.iv_comment, R.id.iv_like,
            R.id.tv_comment,R.id.tv_comment_num,R.id.bar_follow,
            R.id.tv_hot,R.id.tv_early,R.id.iv_star})
    public void onClick(View view) {
        // The three sort tabs work without a login; every other button sends a logged-out user to
        // the login screen instead.
        if(view.getId() != R.id.tv_all_comment && view.getId() !=R.id.tv_early && view.getId() !=R.id.tv_hot){
            if(TokenManager.getInstance().getToken() == null){
                LoginManager.getInstance().toLogin(BlogDetailActivity.this);
                return;
            }
        }
        switch (view.getId()) {
            // Bar tab handlers also call header.setCurrent so the header's tabs show the same
            // selection.
            case R.id.tv_all_comment:
                if(selectedTab == 0){
                    return;
                }
                selectSortTab(0);
                sortField = "created_at";
                sortValue = "desc";
                page = 1;
                getPresenter().loadComments(
                        new BlogCommentRequest.BlogCommentRequestBuilder()
                                .withPage(page)
                                .withThread_id(blogId)
                                .withSort_field(sortField)
                                .withSort_value(sortValue)
                                .build());

                if(header != null){
                    header.setCurrent(0);
                }
                break;
            case R.id.tv_hot:
                if(selectedTab == 2){
                    return;
                }
                selectSortTab(2);
                sortField = "reply_count";
                sortValue = "desc";
                page = 1;
                getPresenter().loadComments(
                        new BlogCommentRequest.BlogCommentRequestBuilder()
                                .withPage(page)
                                .withThread_id(blogId)
                                .withSort_field(sortField)
                                .withSort_value(sortValue)
                                .build());
                if(header != null){
                    header.setCurrent(2);
                }
                break;
            case R.id.tv_early:
                if(selectedTab == 1){
                    return;
                }
                selectSortTab(1);
                sortField = "created_at";
                sortValue = "asc";
                page = 1;
                getPresenter().loadComments(
                        new BlogCommentRequest.BlogCommentRequestBuilder()
                                .withPage(page)
                                .withThread_id(blogId)
                                .withSort_field(sortField)
                                .withSort_value(sortValue)
                                .build());
                if(header != null){
                    header.setCurrent(1);
                }
                break;
            case R.id.iv_comment:
                // Position 1 is the first comment under the header.
                smoothScrollToPosition(1);
                break;
            case R.id.iv_like:
                if(blog == null || blog.getPost() == null){
                    return;
                }
                // Sends 2 to undo a like and 1 to add one, using the post's id, while collecting
                // uses the thread id; the thumb popup shows before the result arrives.
                boolean originLike = blog.isIs_like();
                getPresenter().likeBlog(
                        blog.getPost().getId(),
                        originLike ? 2 : 1);
                new XPopup.Builder(BlogDetailActivity.this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .hasShadowBg(Boolean.FALSE)
                        .asCustom(new ThumbDialog(BlogDetailActivity.this))
                        .show();
                break;
            case R.id.iv_star:
                if(blog ==null){
                    return;
                }
                // Sends 2 to remove a collect and 1 to add one; onCollectStatusChanged updates the
                // star.
                boolean st = blog.isIs_coll();
                getPresenter().collectBlog(
                        blog.getId(),
                        st ? 2 : 1);
                break;
            case R.id.tv_comment:
            case R.id.tv_comment_num:
                // Opens the dialog for a new top-level comment; -1 is passed because there is no
                // target row.
                showCommentDialog(null,-1,0);
                break;
            case R.id.bar_follow:
            case R.id.view_follow:
                // Same follow rules as the header's onFollowClick: only an unfollowed author who
                // is not the reader.
                if(blog != null){
                    if(blog.getUser() != null) {
                        if (!blog.getUser().isIs_follow()) {
                            if (TokenManager.getInstance().getUserId() != blog.getUser_id()) {
                                FollowHelper.getInstance().follow(blog.getUser_id(), new FollowHelper.FollowCallback() {
                                    @Override
                                    public void onSuccess() {
                                        header.markFollowed();
                                        barFollow.setFollow(true);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        ToastUtils.showShort(msg);
                                    }
                                });
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Goes through the comment icon's click, so the login check in onClick applies and a
     * logged-out user reaches the login screen instead.
     */
    private void triggerCommentClick() {
        ivComment.callOnClick();
    }

    private void scrollToCommentIfNeeded() {
        // The global layout callback can fire many times; clearing the flag first limits the
        // scroll to the first call, delayed 500ms.
        if(toComment){
            toComment = false;
            ivComment.postDelayed(this::triggerCommentClick,500);
        }
    }

    /**
     * 帖子详情页上传图片
     * @param content
     */
    private void uploadCommentImage(String content) {
        // The loading popup cannot be dismissed by touch, so it stays until the upload ends.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(BlogDetailActivity.this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asLoading("上传中···")
                .show();
        // Uploads the picked file at slot 0 into the "forum/" folder; the callbacks below report
        // back on that slot.
        UploadManager.getInstance().uploadImage(
                BaseApplication.getContext(),
                0,
                "forum/",
                new File(content),
                new UploadManager.UploadCallback() {
                    @Override
                    public void onSuccess(int index, String name, String filePath) {
                        // The stored path gains a leading slash, e.g. "a/b.jpg" becomes
                        // "/a/b.jpg"; the dialog and popup are then updated through runOnUiThread.
                        picUrl = "/" + filePath;
                        runOnUiThread(this::refreshPicture);
                    }

                    @Override
                    public void onFailure(int index) {
                        // On failure the message is shown and the popup closes after 200ms.
                        loadingPopup.setTitle("上传失败！");
                        loadingPopup.postDelayed(this::dismissLoading,200);
                    }

                    @Override
                    public void onProgress(int index, long current, long total) {
                        // Percent uses long arithmetic, e.g. 512 of 2048 bytes shows 25.
                        loadingPopup.setTitle("上传进度 " + current * 100 / total + " %");
                    }

                    private void refreshPicture() {
                        // The image is attached only while the comment dialog is still open; the
                        // popup is closed either way.
                        if(commentDialog != null && commentDialog.isShow()){
                            commentDialog.setPic(picUrl);
                        }
                        if(loadingPopup != null){
                            loadingPopup.dismiss();
                        }
                    }

                    private void dismissLoading() {
                        loadingPopup.dismiss();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // Layout holding the bar, the refreshable comment list and the bottom tool bar bound
        // above.
        return R.layout.activity_blog_detail;
    }
}
