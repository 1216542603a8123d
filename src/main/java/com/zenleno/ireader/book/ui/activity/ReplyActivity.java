/*
 * Shows one top-level item with its paged second-level replies, either for a novel comment or,
 * when postId is positive, for a post about a listen item. The routed Intent fields choose the
 * adapter in initView and the request in loadData. The presenter then calls onReplyPageLoaded or
 * onListenReplyPageLoaded, which store the top item, build the header once and fill or extend the
 * adapter. Most click and like handlers use listenComment being non-null to decide whether adapter
 * items are Post or NovelReply. The fields page, selectedReply/selectedPost and isReplyToComment
 * link a click to the later send and its success callback.
 */
package com.zenleno.ireader.book.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.CommentDialog;
import com.zenleno.ireader.book.component.header.ReplySecHeader;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.ui.adapter.BaseReplyAdapter;
import com.zenleno.ireader.book.ui.adapter.ReplyAdapter;
import com.zenleno.ireader.book.ui.presenter.ReplyListPresenter;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageListenReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageReplyResult;
import com.zenleno.ireader.listen.adapter.ListenReplyAdapter;
import com.zenleno.ireader.listen.server.entity.Listen;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.ireader.user.server.entity.NovelData;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.zenleno.ireader.book.ui.contract.ReplyContract;

import comment.CommentApi;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/reply")
public class ReplyActivity extends BasePresenterActivity<ReplyListPresenter>
        implements ReplyContract.ReplyContractView {
    /**
     * Marks the header in like callbacks, matching the -1 that onLikeChanged tests and that the
     * header's like action passes.
     */
    public static final int HEADER_INDEX = -1;
    /**
     * Strip above the list that shows a novel or a listen item with a link to its detail page; it
     * starts hidden and is filled once.
     */
    @BindView(R.id.header_to_novel)
    ConstraintLayout headerToNovel;
    private BaseReplyAdapter adapter;
    private ReplySecHeader header;
    private CommentDialog commentDialog;
    /**
     * 1-based page number of replies: incremented before a load-more request, reset to 1 on
     * refresh or block change, and decremented again when a page comes back empty or fails.
     */
    private int page = 1;
    /**
     * Total taken from the latest page result and shown in the header; a successful delete also
     * decrements it locally.
     */
    private int commentTotal = 0;
    /**
     * Set only by the header's quote action, so that onReplySent or onCommentSent replaces the
     * header content instead of reloading the list; other dialog openings clear it.
     */
    private boolean isReplyToComment = false;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * The routed fields are filled from Intent extras by the generated injector, which keeps their
     * initial values when an extra is missing.
     */
    @Autowired(name = "commentId")
    int commentId;
    @Autowired(name = "novelId")
    int novelId;
    @Autowired(name = "novelData")
    NovelData novelData;
    @Autowired(name = "replyId")
    int replyId;
    @Autowired(name = "listenId")
    int listenId;
    /**
     * When true, the novel strip is requested for non-listen screens and refreshHeader may show
     * the listen strip.
     */
    @Autowired(name = "showTitle")
    boolean showTitle = false;

    /**
     * Listen item from the latest listen page; used for the strip and for the listenId passed to
     * the listen detail route.
     */
    private Listen currentListen;
    /**
     * Top post in listen mode; it stays null in novel mode and until the first listen page
     * arrives, and that null is how handlers tell the two modes apart.
     */
    Post<List<String>> listenComment;
    /**
     * Top reply in novel mode, replaced by every novel page result; its comment id is used for
     * every novel reply that is sent.
     */
    NovelReply topReply;
    /**
     * Item the next send replies to; the header reply buttons and a successful send reset it to
     * null so the reply goes to the top item.
     */
    private NovelReply selectedReply;
    private Post selectedPost;
    @Autowired(name = "postId")
    int postId;
    @Override
    protected void initLifecycle() {
        super.initLifecycle();
    }

    @Override
    protected void initView() {
        //听书帖子使用听书回复适配器
        if (postId > 0) {
            adapter = new ListenReplyAdapter(this);
        } else {
            adapter = new ReplyAdapter(this);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        // A zero change duration makes notifyItemChanged redraw a liked row at once instead of
        // cross-fading it.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
        // A single dialog instance is reused for new replies, edits and quotes; showReplyDialog
        // refills it before each show.
        commentDialog = new CommentDialog(this,1);
        barView.setTitle("回复详情");
    }



    /**
     * 刷新头部
     */
    private void refreshHeader() {
        //设置头部
        if (header == null) {
            // The header is created on the first page result and then kept, so later loads only
            // update it; the listener reads listenComment and topReply when clicked, not when
            // created.
            header = new ReplySecHeader(this, topReply,listenComment, new ReplySecHeader.ReplyActionListener() {
                @Override
                public void onCommentClicked() {
                    // Index -1 routes the result to the header branch of onLikeChanged; the last
                    // argument is 2 when the item is already liked and 1 otherwise.
                    if (listenComment != null) {
                        getPresenter().likePost(listenComment.getId()
                                        ,
                                -1, listenComment.is_like()?2:1);
                    }
                    else {
                        getPresenter().likeReply(2, topReply.getId()
                                ,
                                UserManager.getInstance().getUserId(),
                                -1, topReply.isDing()?2:1);
                    }
                    // The thumb popup appears right after the request is issued, without waiting
                    // for its result.
                    new XPopup.Builder(ReplyActivity.this).popupType(PopupType.Center).isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(Boolean.TRUE).hasShadowBg(Boolean.FALSE)
                            .asCustom(new ThumbDialog(ReplyActivity.this))
                            .show();
                }


                @Override
                public void onReplyDeleted(NovelReply reply) {
                    ToastUtils.showShort("删除成功");
                    // A null reply means the top item itself is gone, so the screen closes;
                    // otherwise the header shows the reply it was given.
                    if (reply == null) {
                        finish();
                    }
                    else {
                        header.setComment(reply);
                    }
                }


                @Override
                public void onQuote(String s, ArrayList<String> imgs, int id) {
                    // Marks this send as a quote of the header so that the success callback swaps
                    // the header content.
                    isReplyToComment = true;
                    showReplyDialog(s, "回复", imgs, id);
                }

            });
            adapter.setHeaderView(header);

        }
        // The count is refreshed on every page result, including refreshes and load-more pages.
        header.setCommentTotal(commentTotal);
        //是否要显示小说
        if (novelId != 0 && novelData != null && headerToNovel.getVisibility() == View.GONE) {
            headerToNovel.setVisibility(View.VISIBLE);
            MyGlideApp.with(this).loadCorner(novelData.getNovelCover(), 4)
                    .into((ImageView) headerToNovel.findViewById(R.id.novel_cover_iv));
            ((TextView) headerToNovel.findViewById(R.id.novel_name_tv)).setText(novelData.getNovelName());
            ((TextView) headerToNovel.findViewById(R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
            headerToNovel.findViewById(R.id.novel_to_tv).setOnClickListener(view -> openNovelBookDetail(view));
        }
        if (currentListen != null && showTitle && headerToNovel.getVisibility() == View.GONE) {
            headerToNovel.setVisibility(View.VISIBLE);
            MyGlideApp.with(this).loadCorner(currentListen.getCover(), 4)
                    .into((ImageView) headerToNovel.findViewById(R.id.novel_cover_iv));
            ((TextView) headerToNovel.findViewById(R.id.novel_name_tv)).setText(currentListen.getTitle());
            ((TextView) headerToNovel.findViewById(R.id.novel_author_tv)).setText(currentListen.getAuthor_nickname());
            headerToNovel.findViewById(R.id.novel_to_tv).setOnClickListener(view -> openListenDetail(view));
        }
    }

    private void openNovelBookDetail(View view) {
        // Opens the book detail route with a BookPoster built from novelId alone.
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", new BookPoster(novelId)).navigation();
    }

    private void openListenDetail(View view) {
        // Relies on currentListen being set, which holds only once the strip was shown for a
        // listen page.
        ARouter.getInstance()
                .build("/main/activity_listen_details")
                .withInt("listenId", currentListen.getId())
                .navigation();
    }


    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        commentDialog.setOnCommentSendListener((content, imgUrl, dialogCommentId) -> sendReply(content, imgUrl, dialogCommentId));
        mFreshView.setOnRefreshListener(event -> onRefresh(event));
        // Load-more is tied to rvList, and each trigger goes through onLoadMore, which advances
        // page before loading.
        adapter.setOnLoadMoreListener(() -> onLoadMore(), rvList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The same postId test that chose the adapter picks the endpoint here, so the list and its
        // items stay of one type; the request uses the current page.
        if (postId > 0) {
            //加载听书评论
            getPresenter().loadListenReplies(listenId, postId, page);
        } else {
            getPresenter().loadReplies(replyId, commentId, page);

        }
        //需要显示标题且不是听书时加载小说信息
        if (showTitle && listenId <= 0) {
            getPresenter().loadNovelData(novelId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply;
    }


    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout event) {
        // Resetting to page 1 makes the page callback replace the adapter data instead of
        // appending to it.
        page = 1;
        loadData();
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // The page is advanced before the request; onReplyPageLoaded, onListenReplyPageLoaded and
        // onError may step it back.
        page++;
        loadData();
    }

    /**
     * 大项点击
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast by mode, so the cast is correct only once listenComment reflects the
        // loaded page type.
        if (listenComment != null) {
            selectedPost = (Post) this.adapter.getItem(position);
            replyTo("回复@"+selectedPost.getUser().getUser_nickname());
        }else {
            selectedReply = (NovelReply) this.adapter.getItem(position);
            replyTo("回复@" + selectedReply.getUser_nickname());
        }
        // Cleared after opening the dialog so that the eventual send reloads the list instead of
        // swapping the header.
        isReplyToComment = false;
    }



    private void replyTo(String hint) {
        // Opens an empty dialog with id 0, which comes back to sendReply as dialogCommentId.
        showReplyDialog("", hint, new ArrayList<>(), 0);
    }

    private void showReplyDialog(String content, String hint, ArrayList<String> imgs, int id) {
        // When the user is not logged in, the dialog is neither filled nor shown, and the login
        // route opens instead.
        if (UserManager.getInstance().isLogin()) {
            commentDialog.setCommentDataWithHint(content,hint,imgs,id);
            new XPopup.Builder(ReplyActivity.this).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(Boolean.TRUE)
                    .asCustom(commentDialog)
                    .show();
        } else {
            ARouter.getInstance().build("/service/login").navigation();
        }
    }

    /**
     * content is the typed text, imgUrl is the image url, and dialogCommentId is the value handed to
     * setCommentDataWithHint. A null selection means the reply goes to the top post or top reply.
     */
    private void sendReply(String content, String imgUrl, int dialogCommentId) {
        // In listen mode the target post supplies both the listen id and the parent id; in novel
        // mode the comment id always comes from topReply and only the parent id changes.
        if (listenComment != null) {
            //要区分.对帖子.对2级评论
            if (selectedPost!=null){
                getPresenter().sendPostReply(selectedPost.getListen_id()
                        ,
                        content, imgUrl, selectedPost.getId(),dialogCommentId);
            }else {
                getPresenter().sendPostReply(listenComment.getListen_id()
                        ,
                        content, imgUrl, listenComment.getId(),dialogCommentId);
            }
        }
        else {
            if (selectedReply != null) {
                getPresenter().sendNovelReply(topReply.getComment_id(), selectedReply.getId(), content,
                        imgUrl,dialogCommentId);
            } else {
                getPresenter().sendNovelReply(topReply.getComment_id(), topReply.getId(), content,
                        imgUrl,dialogCommentId);
            }
        }
    }


    /**
     * 分页加载完成
     */
    @Override
    public void onReplyPageLoaded(PageReplyResult<NovelReply> pageReplyResult) {
        // Example with last_page 3: page 1 replaces the data and leaves load-more open, page 2
        // appends and completes, page 3 appends and ends, and an empty page 4 ends and steps page
        // back to 3.
        mFreshView.finishRefresh();
        commentTotal = pageReplyResult.getTotal();
        // Every page result replaces topReply, so the header and later sends follow the server's
        // latest copy.
        topReply = pageReplyResult.getReply();
        refreshHeader();
        if (page == 1) {
            adapter.setNewData(pageReplyResult.getData());
            if (pageReplyResult.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            if (pageReplyResult.getLast_page() == page) {
                adapter.addData(pageReplyResult.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty page that is not the last one also ends loading and is not counted, so
                // a later load-more asks for the same page again.
                if (pageReplyResult.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    adapter.addData(pageReplyResult.getData());
                    adapter.loadMoreComplete();

                }
            }
        }
    }

    /**
     * 回复列表加载完成
     */
    @Override
    public void onListenReplyPageLoaded(PageListenReplyResult pageReplyResult) {
        // Same paging rules as onReplyPageLoaded, applied to the listen reply list.
        mFreshView.finishRefresh();
        commentTotal = pageReplyResult.getTotal();
        // Setting listenComment here switches every mode check in the handlers to treat items as
        // Post.
        listenComment = pageReplyResult.getComment();
        currentListen = pageReplyResult.getListen();
        refreshHeader();

        if (page == 1) {
            adapter.setNewData(pageReplyResult.getData());
            if (pageReplyResult.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        }
        else {
            if (pageReplyResult.getLast_page() == page) {
                adapter.addData(pageReplyResult.getData());
                adapter.loadMoreEnd();
            } else {
                if (pageReplyResult.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    adapter.addData(pageReplyResult.getData());
                    adapter.loadMoreComplete();

                }
            }
        }
    }

    /**
     * 评论加载完成
     */
    @Override
    public void onCommentLoaded(NovelComment novelComment) {
    }

    /**
     * 发评论成功
     */
    @Override
    public void onReplySent(NovelReply reply) {
        // The selection is cleared so that the next send without a new selection goes to the top
        // reply.
        selectedReply = null;
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismiss();
        }

        // A header quote replaces the top reply with the returned one; any other send triggers a
        // refresh of the refresh layout instead of inserting the reply locally.
        if (isReplyToComment) {
            topReply = reply;
            header.setComment(reply);
            isReplyToComment = false;
        } else {
            mFreshView.autoRefresh();
        }
    }

    /**
     * listentReply发评论成功
     */
    @Override
    public void onCommentSent(Post post) {
        // The listen counterpart of onReplySent, clearing selectedPost and updating the header
        // post or refreshing.
        selectedPost = null;
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismiss();
        }

        if (isReplyToComment) {
            listenComment = post;
            header.setComment(listenComment);
            isReplyToComment = false;
        } else {
            mFreshView.autoRefresh();
        }
    }

    /**
     * 点赞
     *
     * @param index 为-1时表示头部
     */
    @Override
    public void onLikeChanged(int index, boolean isDing) {
        // index is a data position, so the header count is added before notifying; with one
        // header, index 2 redraws adapter row 3.
        if (index != -1) {
            if (adapter.getItem(index) != null) {
                //如果是帖子
                if (listenComment != null) {
                    Post post = (Post) adapter.getItem(index);
                    // The like count is adjusted locally by plus or minus one instead of reloading
                    // the page.
                    post.setLike_count(post.getLike_count() + (isDing ? 1 : -1));
                    post.set_like(isDing);
                }
                else {
                    NovelReply item = (NovelReply) adapter.getItem(index);
                    item.setLike_num(item.getLike_num() + (isDing ? 1 : -1));
                    item.setDing(isDing);
                }
            }
            // The row is notified even when getItem returned null for that index.
            adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount());
        } else {
            // The header branch mirrors the item branch, then pushes the updated object into the
            // header.
            if (listenComment != null) {
                listenComment.set_like(isDing);
                listenComment.setLike_count(listenComment.getLike_count() + (isDing ? 1 : -1));
                header.updateFromPost(listenComment);
            } else {
                //更新头
                topReply.setDing(isDing);
                topReply.setLike_num(topReply.getLike_num() + (isDing ? 1 : -1));
                header.updateFromComment(topReply);
            }
        }
    }

    @Override
    public void onNovelLoaded(NovelData novelData) {
    }

    /**
     * 错误
     */
    @Override
    public void onError(String msg) {
        // While a load-more is running, the page increment is undone so that a retry asks for the
        // same page; for example, a failed page 3 leaves page at 2.
        mFreshView.finishRefresh();
        if (adapter.getLoadMoreModule().isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }



    @OnClick({R.id.tv_comment, R.id.tv_reply})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both bottom buttons clear any selection, so sendReply targets the top post or top reply.
        if (id == R.id.tv_reply || id == R.id.tv_comment) {
            selectedReply = null;
            selectedPost = null;
            replyTo("回复");
        }
    }

    /**
     * 小说详情加载完成
     */
    @Override
    public void onNovelDataLoaded(NovelData novelData) {
        // Fills the strip without the GONE check used in refreshHeader; once it is VISIBLE,
        // refreshHeader no longer overwrites it.
        this.novelData = novelData;
        //加载头部
        headerToNovel.setVisibility(View.VISIBLE);
        MyGlideApp.with(this).loadCorner(novelData.getNovelCover(), 4)
                .into((ImageView) headerToNovel.findViewById(R.id.novel_cover_iv));
        ((TextView) headerToNovel.findViewById(R.id.novel_name_tv)).setText(novelData.getNovelName());
        ((TextView) headerToNovel.findViewById(R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
        headerToNovel.findViewById(R.id.novel_to_tv).setOnClickListener(view -> openBookDetail(view));
    }

    /**
     * 打开小说详情页
     */
    private void openBookDetail(View view) {
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", new BookPoster(novelId)).navigation();
    }

    /**
     * 子项点击
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id==R.id.iv_option) {
            // The item's user id is passed to the option dialog, which decides which actions it
            // offers.
            int userId = (listenComment!= null)?((Post) this.adapter.getItem(position)).getUser_id():((NovelReply) this.adapter.getItem(position)).user_id;
            new XPopup.Builder(this)
                    .popupType(PopupType.Bottom)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .asCustom(new BlogCommentOptionDialog(ReplyActivity.this,
                            userId,
                            new BlogCommentOptionDialog.OptionClickListener() {
                                @Override
                                public void onEdit() {
                                    // onEdit preloads the item's text and images and passes the
                                    // item's own id, which returns to sendReply as
                                    // dialogCommentId.
                                    int commentId;
                                    String content;
                                    ArrayList<String> imgs = new ArrayList<>();
                                    String name;
                                    if (listenComment != null) {
                                        Post listenComment = (Post) ReplyActivity.this.adapter.getItem(position);
                                        // A Post carries a list of images that is copied only when
                                        // non-empty, while a NovelReply holds a single image
                                        // string.
                                        if (listenComment.getImg() != null && ((List) listenComment.getImg()).size() > 0) {
                                            imgs.addAll((Collection) listenComment.getImg());
                                        }
                                        content = listenComment.getContent();
                                        name = listenComment.getUser().getUser_nickname();
                                        commentId = listenComment.getId();
                                    }
                                    else {
                                        NovelReply comment = (NovelReply) ReplyActivity.this.adapter.getItem(position);
                                        if (!TextUtils.isEmpty(comment.img)) {
                                            imgs.add(comment.img);
                                        }
                                        content = comment.getReply_content();
                                        name = comment.getUser_nickname();
                                        commentId = comment.getId();

                                    }


                                    // Cleared so that a successful edit reloads the list instead
                                    // of replacing the header.
                                    isReplyToComment = false;
                                    showReplyDialog(content, "回复@"+name, imgs, commentId);
                                }

                                @Override
                                public void onReport() {
                                    int id;
                                    String content;
                                    if (listenComment != null) {
                                        Post comment = (Post) ReplyActivity.this.adapter.getItem(position);
                                        id = comment.getId();
                                        content = comment.getContent();
                                    }
                                    else
                                    {
                                        NovelReply reply = (NovelReply) ReplyActivity.this.adapter.getItem(position);
                                        id = reply.getId();
                                        content = reply.getReply_content();
                                    }

                                    // The report targets the item's id; the comment_type, the
                                    // route type and the item text used as the title are passed on
                                    // as given.
                                    ReportRequestBean reportRequestBean = new ReportRequestBean();
                                    reportRequestBean.setPost_id(id);
                                    reportRequestBean.setComment_type(4);
                                    ARouter.getInstance()
                                            .build("/main/new_report")
                                            .withInt("type", 6)
                                            .withObject("reportRequest", reportRequestBean)
                                            .withString("title", content)
                                            .navigation();
                                }
                                @Override
                                public void delete() {
                                    if (listenComment != null) {
                                        Post comment = (Post) ReplyActivity.this.adapter.getItem(position);
                                        // The callback uses the position captured when the menu
                                        // was opened, not a position looked up again after the
                                        // request.
                                        CommentApi.getInstance().deletePost(comment.getId(), result -> handlePostResult(position,result));
                                    }
                                    else
                                    {
                                        NovelReply reply = (NovelReply) ReplyActivity.this.adapter.getItem(position);
                                        CommentApi.getInstance().deleteReply(reply.getId(), result -> handleReplyResult(position,result));
                                    }
                                }

                                @Override
                                public void onBlockChanged() {
                                    // Reloads from page 1 so that the list reflects the new block
                                    // state.
                                    page = 1;
                                    loadData();
                                }

                                // 结果为空表示已删除
                                private void handlePostResult(int position, Post result) {
                                    if (result == null) {
                                        // A successful delete removes the row and decrements the
                                        // shown total; any returned item replaces the row at the
                                        // captured position instead.
                                        ReplyActivity.this.adapter.removeData(position);
                                        header.setCommentTotal(--commentTotal);
                                    }
                                    else
                                    {
                                        ReplyActivity.this.adapter.setData(position,result);
                                    }
                                }

                                // 结果为空表示已删除
                                private void handleReplyResult(int position, NovelReply result) {
                                    if (result == null) {
                                        ReplyActivity.this.adapter.removeData(position);
                                        header.setCommentTotal(--commentTotal);
                                    }
                                    else
                                    {
                                        ReplyActivity.this.adapter.setData(position,result);
                                    }
                                }
                            })
                    )
                    .show();
        }
        else if (id == R.id.tv_thumb_num) {
            if (listenComment != null) {
                Post item = (Post) this.adapter.getItem(position);
                // Passing the real position lets onLikeChanged update this row rather than the
                // header.
                getPresenter().likePost(item.getId(), position, item.is_like()?2:1);
            }
            else {
                NovelReply item = (NovelReply) this.adapter.getItem(position);
                getPresenter().likeReply(2, item.getId(), UserManager.getInstance().getUserId(), position, item.isDing()?2:1);
            }
            new XPopup.Builder(this)
                    .popupType(PopupType.Center)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .hasShadowBg(Boolean.FALSE)
                    .asCustom(new ThumbDialog(this))
                    .show();
        }
        else if (id==R.id.tv_content) {//回复
            // Tapping the reply text behaves like tapping the row: it selects the item and opens
            // the dialog with its author in the hint.
            isReplyToComment = false;
            if (listenComment != null) {
                selectedPost = (Post) this.adapter.getItem(position);
                replyTo("回复@"+selectedPost.getUser().getUser_nickname());
            }else {
                selectedReply = (NovelReply) this.adapter.getItem(position);
                replyTo("回复@" + selectedReply.getUser_nickname());
            }
        }
    }





}
