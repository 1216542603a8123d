/*
 * Shows one column comment as a header with a paged list of its replies below it, and lets the
 * user like, reply to, edit, report or delete both the comment and its replies. Launch extras fill
 * columnComment, ownerId, articleId and columnId. initView builds the adapter, initListener wires
 * refresh, item clicks and load-more onto it, and loadData asks the presenter for the current
 * page. The presenter answers through the ViewCallback methods, which update the adapter rows and
 * the header. All loads share the page field: refresh and block changes reset it to 1, load-more
 * increments it, and a failed or empty page steps it back.
 */
package com.zenleno.ireader.community.ui.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.community.component.CommentColumnDialog;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.community.component.header.ColumnReplyHeader;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
import com.zenleno.ireader.community.server.request.CommentColumnRequest;
import com.zenleno.ireader.community.ui.adapter.ColumnReplyAdapter;
import com.zenleno.ireader.community.ui.presenter.ColumnReplyPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.dalrevex.modulecommon.utils.UploadManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.UserBean;
import com.shuyu.waveview.R;

import java.io.File;

import comment.CommentApi;

import com.zenleno.ireader.community.ui.contract.ColumnCommentContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 专栏评论回复
 */
@Route(path = "/main/community_column_reply")
public class ColumnReplyActivity extends BasePresenterActivity<ColumnReplyPresenter> implements ColumnCommentContract.ViewCallback, ColumnReplyHeader.OnLikeClickListener {

    /**
     * Filled from the launching Intent; when no column_comment extra was sent this stays null and
     * columnId alone identifies what loadData queries.
     */
    @Autowired(name = "column_comment")
    ColumnComment columnComment;
    @Autowired(name = "owner_id")
    int ownerId;
    @Autowired(name = "article_id")
    int articleId;
    @Autowired(name = "column_id")
    int columnId;
    @BindView(com.zenleno.ireader.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.tv_comment)
    TextView tvComment;
    @BindView(com.zenleno.ireader.R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private ColumnReplyAdapter adapter;
    private ColumnReplyHeader header;
    /**
     * 1-based page of replies last requested; rolled back on failure so the next load-more asks
     * for the same page again.
     */
    private int page = 1;
    /**
     * Dialog most recently built by showCommentDialog; the upload callback writes the picture into
     * it only while it is showing.
     */
    private CommentColumnDialog commentDialog;
    private LoadingPopupView loadingPopup;
    /**
     * Path of the last uploaded picture, formed by adding a leading slash to the URL the upload
     * returns.
     */
    private String picUrl;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_column_reply;
    }

    /**
     * Creates the header once, from the first page result that carries the post, and sets the
     * input hint to reply to that comment's author; later results only refresh the header's data,
     * so the header view is not added to the adapter twice.
     */
    private void initHeader() {
        if (header == null) {
            header = new ColumnReplyHeader(this, ownerId, columnComment);
            header.setOnLikeClickListener(this);
            adapter.setHeaderView(header);
            UserBean userBean = columnComment.getUser();
            if (userBean != null) {
                tvComment.setText("回复@" + userBean.getUser_nickname());
            }
        } else {
            header.setColumnComment(columnComment);
        }
    }

    /**
     * Requires a login token, then toggles the header comment's like: isding 1 means already
     * liked, so it sends 2, otherwise it sends 1. The thumb popup appears at once, before the
     * presenter answers.
     */
    @Override
    public void onLikeClick(int post_id) {
        if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().toLogin(this);
            return;
        }
        // 点赞
        getPresenter().likeComment(columnComment.getId(), columnComment.getIsding() == 1 ? 2 : 1);
        new XPopup.Builder(this)
                .popupType(PopupType.Center)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(new ThumbDialog(this))
                .show();
    }

    /**
     * With neither a comment object nor a column id there is nothing to query, so the screen
     * closes. Otherwise it stops the refresh spinner and requests the current page, keyed by the
     * comment's id when present, else by columnId.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if (columnComment == null && columnId == 0) {
            finish();
            return;
        }
        mFreshView.finishRefresh();
        getPresenter().getReplies(columnComment == null ? columnId : columnComment.getId(), page);
    }

    /**
     * The change duration is set to zero so rows refreshed after a like or an edit don't flash.
     */
    @Override
    protected void initView() {
        adapter = new ColumnReplyAdapter(this, ownerId);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        RecyclerView.ItemAnimator animator = rvList.getItemAnimator();
        if (animator != null) {
            animator.setChangeDuration(0);
        }
    }

    /**
     * initListener reads adapter, so it relies on initView having run first.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
    }

    private void onRefresh(RefreshLayout event) {
        page = 1;
        loadData();
    }

    /**
     * Tapping a reply opens the reply dialog in type 1, aimed at that reply; replies without a
     * user are skipped.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnComment reply = this.adapter.getItem(position);
        if (reply == null || reply.getUser() == null) {
            return;
        }
        showCommentDialog(reply, position, 1);
    }

    /**
     * Every child action needs a login token. The like button toggles the reply's like with the
     * same 1/2 rule as the header, and the option icon opens the report, edit, delete and block
     * sheet for the reply's author.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnComment reply = this.adapter.getItem(position);
        if (reply == null) {
            return;
        }

        if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().toLogin(this);
            return;
        }


        if (view.getId() == com.zenleno.ireader.R.id.ll_like) {
            // 点赞
            getPresenter().likeReply(reply.getId(), position, reply.getIsding() == 1 ? 2 : 1);
            new XPopup.Builder(this)
                    .popupType(PopupType.Center)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .asCustom(new ThumbDialog(this))
                    .show();


        } else if (view.getId() == com.zenleno.ireader.R.id.iv_option) {
            if (reply.getUser() == null) {
                return;
            }
            new XPopup.Builder(this)
                    .popupType(PopupType.Bottom)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new BlogCommentOptionDialog(this, reply.getUser().getUser_id(), new BlogCommentOptionDialog.OptionClickListener() {
                        @Override
                        public void onReport() {
                            // Reports are sent with type 5 and comment_type 7, passing the reply
                            // id and using the reply's content as the title.
                            ReportRequestBean beanOrigin = new ReportRequestBean();
                            beanOrigin.setReply_id(reply.getId());
                            beanOrigin.setComment_type(7);
                            ARouter.getInstance().build("/main/new_report")
                                    .withInt("type", 5)
                                    .withObject("reportRequest", beanOrigin)
                                    .withString("title", reply.getContent())
                                    .navigation();
                        }

                        @Override
                        public void onEdit() {
                            // 编辑评论
                            showCommentDialog(reply, position, 2);
                        }

                        // Removes the row only when the delete call reports success; position is
                        // the data index captured when the row was tapped.
                        private void onDeleteResult(int position, boolean result) {
                            if (result) {
                                ColumnReplyActivity.this.adapter.removeData(position);
                            }
                        }

                        @Override
                        public void delete() {
                            // 删除评论
                            CommentApi.getInstance().deleteComment(reply.getId(), result -> onDeleteResult(position, result));

                        }

                        // A block change reloads the list from page 1 through loadData.
                        @Override
                        public void onBlockChanged() {
                            page = 1;
                            loadData();
                        }
                    }))
                    .show();

        }
    }

    /**
     * Advances the page before loading; onLoadError, or a later page that comes back empty, steps
     * it back.
     */
    private void onLoadMore() {
        page++;
        loadData();
    }

    //上传图片
    private void uploadPicture(String path) {
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("上传中···")
                .show();
        UploadManager.getInstance()
                .uploadImage(BaseApplication.getContext(), 0, "forum/", new File(path), new UploadManager.UploadCallback() {



                    @Override
                    public void onProgress(int code, long currentSize, long totalSize) {
                        // Percent is currentSize*100/totalSize in long arithmetic; for example,
                        // 512 of 2048 bytes shows 25.
                        loadingPopup.setTitle("上传进度 " + (currentSize * 100 / totalSize) + " %");
                    }

                    @Override
                    public void onSuccess(int code, String filepath, String url) {
                        // A returned url of a/b.jpg becomes /a/b.jpg, and runOnUiThread posts the
                        // dialog update to the main thread.
                        picUrl = "/" + url;
                        runOnUiThread(this::onUploadDone);
                    }

                    @Override
                    public void onFailure(int code) {
                        loadingPopup.setTitle("上传失败！");
                        // The failure text stays visible for 200 ms before the popup closes.
                        loadingPopup.postDelayed(this::dismissLoading, 200);
                    }

                    private void dismissLoading() {
                        loadingPopup.dismiss();
                    }


                    private void onUploadDone() {
                        // If the dialog was closed during the upload, picUrl still holds the path
                        // but no dialog receives it.
                        if (commentDialog != null && commentDialog.isShow()) {
                            commentDialog.setPic(picUrl);
                        }
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }

                    }

                });
    }


    /**
     * Opens a single-picture chooser whose chosen path is passed to uploadPicture.
     */
    private void selectPicture() {
        SmartPictureSelector.openSinglePicture(this, this::uploadPicture);
    }

    /**
     * Type 0 replies to the header comment, type 1 replies to replyBean, and type 2 edits
     * replyBean. Every type requires a login token and ends by showing the built dialog as a
     * draggable bottom popup.
     */
    private void showCommentDialog(ColumnComment replyBean, int position, int type) {
        if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().toLogin(this);
            return;
        }
        switch (type) {
            case 0:
                // There is no replyBean in this case; the new reply points at the header comment's
                // id, and a submit is ignored while that comment is still null.
                commentDialog = new CommentColumnDialog(this, new CommentColumnDialog.CommentInputListener() {
                    @Override
                    public void onCommentSubmit(String content, String picture, int commentId, int rowNum, int reply_id) {
                        if (columnComment == null) {
                            return;
                        }
                        CommentColumnRequest commentRequest = new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(content)
                                .withImg(picture)
                                .withReply_post_id(columnComment.getId())
                                .withArticle_id(articleId)
                                .withColumn_id(columnId)
                                .build();
                        getPresenter().addReply(commentRequest);
                    }

                    @Override
                    public void onPictureRequested() {
                        selectPicture();
                    }
                });

                break;
            case 1:
                // false marks the dialog as a new reply; its reply_post_id is the tapped reply's
                // own id.
                commentDialog = new CommentColumnDialog(this, replyBean, position, false, new CommentColumnDialog.CommentInputListener() {
                    @Override
                    public void onCommentSubmit(String content, String picture, int commentId, int rowNum, int reply_id) {
                        CommentColumnRequest commentRequest = new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(content)
                                .withImg(picture)
                                .withReply_post_id(replyBean.getId())
                                .withArticle_id(articleId)
                                .withColumn_id(columnId)
                                .build();
                        getPresenter().addReply(commentRequest);
                    }

                    @Override
                    public void onPictureRequested() {
                        selectPicture();
                    }
                });
                break;
            case 2:
                // An edit keeps the original reply_post_id, sets the id the dialog reports as
                // reply_id, and passes rowNum so the presenter can replace that row.
                commentDialog = new CommentColumnDialog(this, replyBean, position, true, new CommentColumnDialog.CommentInputListener() {
                    @Override
                    public void onCommentSubmit(String content, String picture, int commentId, int rowNum, int reply_id) {
                        CommentColumnRequest commentRequest = new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(content)
                                .withImg(picture)
                                .withReply_post_id(replyBean.getReply_post_id())
                                .withArticle_id(articleId)
                                .withColumn_id(columnId)
                                .withId(reply_id)
                                .build();
                        getPresenter().editReply(commentRequest, rowNum);
                    }

                    @Override
                    public void onPictureRequested() {
                        selectPicture();
                    }
                });
                break;
        }

        new XPopup.Builder(ColumnReplyActivity.this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(commentDialog)
                .show();

    }

    /**
     * The bottom input opens the dialog in reply-to-header mode, with no target reply and position
     * -1.
     */
    @OnClick(com.zenleno.ireader.R.id.tv_comment)
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zenleno.ireader.R.id.tv_comment:
                showCommentDialog(null, -1, 0);
                break;
        }
    }

    /**
     * Opens the option sheet for the header comment itself, using its author's id; nothing happens
     * until the comment and its user are known.
     */
    @Override
    public void onOptionClick() {
        if (columnComment == null || columnComment.getUser() == null) {
            return;
        }
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new BlogCommentOptionDialog(this, columnComment.getUser().getUser_id(), new BlogCommentOptionDialog.OptionClickListener() {
                    @Override
                    public void onReport() {
                        ReportRequestBean beanOrigin = new ReportRequestBean();
                        beanOrigin.setReply_id(columnComment.getId());
                        beanOrigin.setComment_type(7);
                        ARouter.getInstance().build("/main/new_report")
                                .withInt("type", 5)
                                .withObject("reportRequest", beanOrigin)
                                .withString("title", columnComment.getContent())
                                .navigation();

                    }

                    @Override
                    public void onEdit() {
                        // 编辑评论
                        showCommentDialog(columnComment, -1, 2);
                    }

                    // After a successful delete, the header stays with placeholder text while the
                    // comment still has replies; with none left, the screen closes.
                    private void onDeleteResult(boolean result) {
                        if (result) {
                            // 删除成功
                            if (columnComment.getReplylist() != null && columnComment.getReplylist().size() > 0) {
                                // 有评论
                                columnComment.setContent("回复已删除");
                                columnComment.setImg("");
                                header.setColumnComment(columnComment);
                            } else {
                                finish();
                            }

                        }
                    }

                    @Override
                    public void delete() {
                        CommentApi.getInstance()
                                .deleteComment(columnComment.getId(), this::onDeleteResult);
                    }

                    // Reloads page 1 directly through the presenter with the comment's id, so
                    // loadData's checks and finishRefresh are skipped.
                    @Override
                    public void onBlockChanged() {
                        page = 1;
                        getPresenter().getReplies(columnComment.getId(), page);
                    }
                }))
                .show();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * A failed later page undoes the page increment and marks load-more as failed so it can be
     * retried; a failed first page shows the retry state.
     */
    @Override
    public void onLoadError() {
        mFreshView.finishRefresh();
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showRetry();
    }

    /**
     * Any result may carry the parent post, which replaces columnComment and creates or refreshes
     * the header.
     */
    @Override
    public void onCommentsLoaded(PageResult<ColumnComment> pageResult) {
        mFreshView.finishRefresh();
        if (pageResult.getPost() != null) {
            columnComment = pageResult.getPost();
            initHeader();
        }

        stateView.showContent();
        // Page 1 replaces the whole list, and load-more is closed when last_page is 1.
        if (page == 1) {
            adapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            // On later pages, reaching last_page appends the data and ends load-more. An empty
            // page ends it and steps page back; for example, page 3 of 5 returning nothing leaves
            // page at 2.
            if (pageResult.getLast_page() == page) {
                adapter.addData(pageResult.getData());
                adapter.loadMoreEnd();
            } else {
                if (pageResult.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    adapter.addData(pageResult.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    /**
     * A new reply goes to the top of the list, at data index 0.
     */
    @Override
    public void addComment(ColumnComment reply) {
        adapter.addData(0, reply);
    }

    /**
     * position is a data index; -1, which header edits pass, and out-of-range values are ignored.
     * The header count is added because the adapter's rows include the header view.
     */
    @Override
    public void replaceComment(ColumnComment reply, int position) {
        if (position == -1) {
            return;
        }
        if (position < adapter.getData().size()) {
            adapter.getData().set(position, reply);
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        }
    }

    /**
     * Adjusts the cached like count by one in either direction and sets isding to 1 or 0 locally,
     * instead of reloading the page.
     */
    @Override
    public void updateLikeState(int position, boolean isLike) {
        if (adapter.getItem(position) != null) {
            adapter.getItem(position).setLike_count(adapter.getItem(position).getLike_count() + (isLike ? 1 : -1));
            adapter.getItem(position).setIsding(isLike ? 1 : 0);
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        }
    }

    /**
     * The header's like state is updated only once the header exists.
     */
    @Override
    public void onLikeStateChanged(boolean isLike) {
        if (header != null) {
            header.setLiked(isLike);
        }
    }
}
