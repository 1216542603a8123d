/*
 * Shows one forum comment as a header above its paged list of replies, and lets the user reply to,
 * edit, delete, report and like them. initData and pull-to-refresh request page 1 through the
 * presenter, and the adapter's load-more raises the page. Results come back through the view
 * callbacks showComment, showComments, addComment, updateComment, showLiked and updateLikeState.
 * The page field is shared by every one of these paths, so each reset or increment has to match
 * the request it triggers. Liking, replying and reply-row actions first check for a login token.
 * Picking an image uploads it and passes the resulting path to the open comment dialog.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.community.component.dialog.CommentBlogDialog;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.community.component.header.BlogReplyHeader;
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.community.server.request.CommentBlogRequest;
import com.zenleno.ireader.community.ui.adapter.BlogReplyAdapter;
import com.zenleno.ireader.community.ui.presenter.BlogReplyPresenter;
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
import java.util.ArrayList;

import comment.CommentApi;

import com.zenleno.ireader.community.ui.contract.BlogReplyContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/community_blog_reply")
public class BlogReplyActivity extends BasePresenterActivity<BlogReplyPresenter> implements BlogReplyContract.BlogReplyView, BlogReplyHeader.OnReplyActionListener {

    @BindView(com.zenleno.ireader.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.tvComment)
    TextView tvComment;
    @BindView(com.zenleno.ireader.R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Filled from the "post_id" intent extra. A value of 0 makes initData close the page without
     * loading anything.
     */
    @Autowired(name = "post_id")
    int postId;
    /**
     * Owner id read from the "owner_id" extra and passed to both the adapter and the header.
     */
    @Autowired(name = "owner_id")
    int ownerId;
    /**
     * Thread id sent with every reply list request, new reply and edit.
     */
    @Autowired(name = "thread_id")
    int threadId;

    private BlogReplyAdapter adapter;
    private CommentBlogDialog commentDialog;
    private BlogReplyHeader header;
    /**
     * Page of replies last requested. It starts at 1, is reset to 1 on refresh or block change, is
     * raised by load-more, and is lowered back when a later page comes back empty.
     */
    private int page = 1;
    /**
     * Loading popup for the current image upload; the upload callbacks update its title and
     * dismiss it.
     */
    private LoadingPopupView loadingPopup;
    /**
     * Path of the last uploaded image, prefixed with "/", which is handed to the comment dialog.
     */
    private String uploadedUrl;
    /**
     * Comment shown in the header, kept so its option menu can delete, edit or report it.
     */
    private BlogComment comment;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_blog_reply;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a post id there is nothing to load, so the page closes before any request is
        // made.
        if (postId == 0) {
            //非法访问，关闭页面
            finish();
            return;
        }
        getPresenter().getReplies(threadId,postId,page);

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initView() {
        adapter = new BlogReplyAdapter(this, ownerId);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        // Setting the change duration to zero keeps notifyItemChanged, used for like counts and
        // edits, from cross-fading the row.
        RecyclerView.ItemAnimator itemAnimator = rvList.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh reloads from page 1 through onRefresh.
        mFreshView.setOnRefreshListener(this::onRefresh);

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        // Load-more fires as the list nears its end and requests the next page through
        // loadNextPage.
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);
    }

    @Override
    public void hideLoading() {
        mFreshView.finishRefresh();
        stateView.showContent();
    }

    @Override
    public void showComments(PageResult<BlogComment> result) {
        // The first page replaces the whole list. It also counts as the last page when the server
        // reports one page or sends fewer than 15 items; for example, 9 items ends load-more at
        // once.
        if (page == 1) {
            adapter.setNewData(result.getData());
            if (result.getLast_page() == 1 || result.getData().size() < 15) {
                adapter.loadMoreEnd();
            }
        } else {
            // A later page equal to last_page is appended and ends paging, for example page 3 of
            // 3.
            if (result.getLast_page() == page) {
                //最后一页
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty middle page means there is no more data. page is stepped back so it
                // stays on the last page that had items.
                if (result.getData().size() == 0) {
                    //有数据检测 但是没有数据了
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    adapter.addData(result.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showComment(BlogComment blogComment) {
        mFreshView.finishRefresh();
        comment = blogComment;
        // The header is built only once. Later calls, such as after a refresh, only stop the
        // spinner and replace the stored comment; they do not redraw the header.
        if (header == null) {
            header = new BlogReplyHeader(this, ownerId, blogComment);
            header.setOnLikeClickListener(this);
            adapter.setHeaderView(header);
            stateView.showContent();
            UserBean user = blogComment.getUser();
            if (user != null) {
                // The bottom input hint names the comment's author as the reply target.
                tvComment.setText("回复@" + user.getUser_nickname());
            }
        }
    }

    @Override
    public void showLiked(boolean more) {
        if (header != null) {
            header.setLiked(more);
        }
    }

    @Override
    public void updateLikeState(int position, boolean more) {
        // position counts data items only, so the header count is added to get the adapter row.
        // The like count moves by one; for example, 4 becomes 5 when more is true and 3 when it is
        // false.
        if (adapter.getItem(position) != null) {
            adapter.getItem(position).setLike_count(adapter.getItem(position).getLike_count() + (more ? 1 : -1));
            adapter.getItem(position).setIs_like(more);
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        }
    }

    /**
     * 点赞
     */

    @Override
    public void onLikeClick(int id, int status) {
        // Liking needs a token. Without one the login screen opens and no request is sent.
        if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().toLogin(this);
            return;
        }
        getPresenter().likeComment(id, status);
        // The thumb popup appears as soon as the like request is issued, with no shadow behind it.
        new XPopup.Builder(this)
                .popupType(PopupType.Center)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(new ThumbDialog(this))
                .show();
    }

    /**
     * 评论
     *
     * @param view
     */
    @OnClick(com.zenleno.ireader.R.id.tvComment)
    public void onClick(View view) {
        if (view.getId() == com.zenleno.ireader.R.id.tvComment) {
            // Type 0 with no comment and position -1 means a reply to the post itself.
            showCommentDialog(null, -1, 0);
        }
    }


    /**
     * 刷新
     *
     * @param event
     */

    private void onRefresh(RefreshLayout event) {
        // Resetting page to 1 makes showComments replace the list instead of appending to it.
        page = 1;
        getPresenter().getReplies(threadId,postId,page);
    }

    /**
     * 点击
     */

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BlogComment blogComment = this.adapter.getItem(position);
        // Replies without a user cannot be answered, so the tap is ignored.
        if (blogComment == null || blogComment.getUser() == null) {
            return;
        }
        // Type 1 answers this reply and passes its position along to the dialog.
        showCommentDialog(blogComment, position, 1);
    }

    /**
     * 子控件点击
     */

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BlogComment blogComment = this.adapter.getItem(position);
        if (blogComment == null) {
            return;
        }
        // Every child action, including the option menu and like, requires a login token.
        if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().toLogin(this);
            return;
        }

        switch (view.getId()) {
            case com.zenleno.ireader.R.id.iv_option:
                if (blogComment.getUser() == null) {
                    return;
                }
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new BlogCommentOptionDialog(this, blogComment.getUser().getUser_id(), new BlogCommentOptionDialog.OptionClickListener() {
                            @Override
                            public void delete() {
                                // The delete result arrives as a boolean, and only true removes
                                // the row at the captured position.
                                CommentApi.getInstance().deleteComment(blogComment.getId(), res -> removeItem(position, res));
                            }

                            @Override
                            public void onBlockChanged() {
                                // After a block change, the list is reloaded from page 1 so it
                                // replaces the current rows.
                                page = 1;
                                getPresenter().getReplies(threadId,postId,page);
                            }

                            private void removeItem(int position, boolean s) {
                                if (s) {
                                    BlogReplyActivity.this.adapter.removeAt(position);
                                }
                            }

                            @Override
                            public void onEdit() {
                                // Type 2 opens the dialog in edit mode for this reply at its
                                // position.
                                showCommentDialog(blogComment, position, 2);
                            }

                            @Override
                            public void onReport() {
                                ReportRequestBean reportRequest = new ReportRequestBean();
                                reportRequest.setPost_id(blogComment.getId());
                                // Replies are reported with type 6, while the header comment uses
                                // type 5. The reply's text is passed as the title.
                                ARouter.getInstance()
                                        .build("/main/new_report")
                                        .withInt("type", 6)
                                        .withObject("reportRequest", reportRequest)
                                        .withString("title", blogComment.getContent())
                                        .navigation();
                            }
                        }))
                        .show();
                break;
            case com.zenleno.ireader.R.id.ll_like:
                // Sends 2 when the reply is already liked and 1 otherwise. The position goes along
                // so that updateLikeState can patch that row.
                getPresenter().likeReply(blogComment.getId(), position, blogComment.isIs_like() ? 2 : 1);
                new XPopup.Builder(this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .asCustom(new ThumbDialog(this))
                        .show();
                break;
            default:
        }

    }

    /**
     * 加载更多
     */
    private void loadNextPage() {
        // page is raised before the request, so an empty result lets showComments step it back.
        page++;
        getPresenter().getReplies(threadId,postId,page);
    }

    /**
     * 评论成功
     *
     * @param blogComment
     */
    @Override
    public void addComment(BlogComment blogComment) {
        // New replies are inserted at the top of the list instead of reloading the page.
        adapter.addData(0, blogComment);
        dismissCommentDialog();
    }

    /**
     * 回复修改成功
     *
     * @param blogComment
     * @param position
     */
    @Override
    public void updateComment(BlogComment blogComment, int position) {
        // The size check keeps positions past the end out of set. The row to refresh adds the
        // header count.
        if (position < adapter.getData().size()) {
            adapter.getData().set(position, blogComment);
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        }
        dismissCommentDialog();
    }

    /**
     * 上传图片
     *
     * @param pic
     */
    private void uploadImage(@NonNull String pic) {
        // Touching outside cannot dismiss the popup while the upload runs.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this).dismissOnTouchOutside(false).asLoading("上传中···");
        loadingPopup.show();
        UploadManager.getInstance().uploadImage(BaseApplication.getContext(), 0, "forum/", new File(pic), new UploadManager.UploadCallback() {
            @Override
            public void onFailure(int from) {
                //上传失败
                loadingPopup.setTitle("上传失败！");
                // The failure title stays visible for 200 ms before the popup closes.
                loadingPopup.postDelayed(this::dismissLoading, 200);
            }

            @Override
            public void onProgress(int from, long cur, long max) {
                // The percentage uses integer math; for example, cur 512 of max 2048 gives 25 %.
                loadingPopup.setTitle("上传进度 " + cur * 100 / max + " %");
            }

            @Override
            public void onSuccess(int from, String name, String url) {
                // The path is stored with a leading slash, and the dialog update is posted to the
                // UI thread through runOnUiThread.
                uploadedUrl = "/" + url;
                runOnUiThread(this::onUploadSuccess);
            }

            private void dismissLoading() {
                loadingPopup.dismiss();
            }

            private void onUploadSuccess() {
                // The picture is attached only if the comment dialog is still showing; otherwise
                // the path just stays in uploadedUrl.
                if (commentDialog != null) {
                    if (commentDialog.isShow()) {
                        commentDialog.setPic(uploadedUrl);
                    }
                }
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
            }
        });
    }

    /**
     * 选择图片
     */
    private void pickImage() {
        // Opens a single-picture picker, and the chosen file path goes straight to uploadImage.
        SmartPictureSelector.openSinglePicture(this, this::uploadImage);
    }

    /**
     * 显示评论对话框
     */
    private void showCommentDialog(BlogComment blogComment, int position, int type) {
        // Replying and editing need a token; without one the login screen opens instead of the
        // dialog.
        if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().toLogin(this);
            return;
        }
        // One dialog instance is reused across openings, and each call runs setup again with the
        // listener for the chosen type.
        if (commentDialog == null) {
            commentDialog = new CommentBlogDialog(this);
        }
        // Listener for type 1: it sends the dialog's target id and comment id as a new reply
        // through addReply.
        CommentBlogDialog.CommentSubmitListener submitListener = new CommentBlogDialog.CommentSubmitListener() {
            @Override
            public void onSubmit(@NonNull String content, @NonNull String images, int submitId, int position, int commentId) {
                getPresenter().addReply(new CommentBlogRequest.CommentBlogRequestBuilder()
                        .withContent(content)
                        .withImages(images)
                        .withReply_post_id(submitId)
                        .withThread_id(threadId)
                        .withId(commentId)
                        .build());
            }

            @Override
            public void onPickImage() {
                pickImage();
            }
        };
        // type selects the mode: 0 replies to the post, 1 replies to a listed reply, and 2 edits a
        // reply. Any other value keeps the dialog's previous setup.
        switch (type) {
            case 0:
                //回复楼主

                commentDialog.setup(null, 0, false, new CommentBlogDialog.CommentSubmitListener() {
                    @Override
                    public void onSubmit(@NonNull String content, @NonNull String images, int submitId, int position, int commentId) {
                        // Replies to the post always target postId and ignore the dialog's
                        // submitId.
                        getPresenter().addReply(new CommentBlogRequest.CommentBlogRequestBuilder()
                                .withContent(content)
                                .withImages(images)
                                .withReply_post_id(postId)
                                .withThread_id(threadId)
                                .build());
                    }

                    @Override
                    public void onPickImage() {
                        pickImage();
                    }
                });
                break;
            case 1:
                //回复
                commentDialog.setup(blogComment, position, false, submitListener);
                break;
            case 2:
                //编辑
                commentDialog.setup(blogComment, position, true, new CommentBlogDialog.CommentSubmitListener() {
                    @Override
                    public void onSubmit(@NonNull String content, @NonNull String images, int submitId, int position, int commentId) {
                        // Edits go through editReply with the position, so that updateComment can
                        // replace that row.
                        getPresenter().editReply(new CommentBlogRequest.CommentBlogRequestBuilder()
                                .withContent(content)
                                .withImages(images)
                                .withReply_post_id(submitId)
                                .withThread_id(threadId)
                                .withId(commentId)
                                .build(), position);
                    }

                    @Override
                    public void onPickImage() {
                        pickImage();
                    }
                });
                break;
            default:
        }
        // The bottom sheet can be dragged and is dismissed by touching outside.
        new XPopup.Builder(this).popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(commentDialog).show();
    }

    /**
     * 关闭评论对话框
     */
    private void dismissCommentDialog() {
        // The dialog is closed only when it is both created and currently showing.
        if (commentDialog != null) {
            if (commentDialog.isShow()) {
                commentDialog.close();
            }
        }
    }

    @Override
    public void onOptionClick() {
        // Header options need a loaded comment that has a user.
        if (comment == null || comment.getUser() == null) {
            return;
        }
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new BlogCommentOptionDialog(this, comment.getUser().getUser_id(), new BlogCommentOptionDialog.OptionClickListener() {

                    @Override
                    public void delete() {
                        // Deletes the header comment; onDeleted handles the result.
                        CommentApi.getInstance().deleteComment(comment.getId(), this::onDeleted);
                    }

                    private void onDeleted(boolean isDeleted) {
                        if (!isDeleted) {
                            return;
                        }
                        // A comment that still has replies stays on the page, with its text
                        // replaced and its images cleared. A comment with no replies closes the
                        // page.
                        if (comment.getReplylist() != null && comment.getReplylist().size() > 0) {
                            //删除的为主回复
                            comment.setContent("回复已删除");
                            comment.setImages(new ArrayList<>());
                            header.setComment(comment);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onBlockChanged() {
                        page = 1;
                        getPresenter().getReplies(threadId,postId,page);
                    }

                    @Override
                    public void onEdit() {
                        // Edits the header comment with position -1, since it has no row in the
                        // list.
                        showCommentDialog(comment, -1, 2);
                    }

                    @Override
                    public void onReport() {
                        ReportRequestBean reportRequest = new ReportRequestBean();
                        reportRequest.setPost_id(comment.getId());

                        // Header comments are reported with type 5 and their own text as the
                        // title.
                        ARouter.getInstance()
                                .build("/main/new_report")
                                .withInt("type", 5)
                                .withObject("reportRequest", reportRequest)
                                .withString("title", comment.getContent())
                                .navigation();
                    }
                })).show();
    }
}
