/*
 * Shows one comment, or one listen post, with its paged list of replies, and lets the user reply,
 * like, edit, report, delete or block from that list. postId > 0 chooses listen post mode, which
 * uses Post rows, ListenReplyListAdapter and getPostReplies; otherwise the rows are NovelReply
 * items loaded by commentId. Presenter callbacks (showReplies, showListenReplies) bind the header,
 * then replace or extend the adapter data according to page. The reply target is set by
 * isReplyToComment, selectedReply and selectedPost before the comment dialog opens, and
 * sendComment reads those fields when the text is sent.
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
import com.zenleno.ireader.book.component.header.ReplyHeader;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.ui.adapter.BaseReplyListAdapter;
import com.zenleno.ireader.book.ui.adapter.ReplyListAdapter;
import com.zenleno.ireader.book.ui.presenter.ReplyListPresenter;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageListenReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageReplyResult;
import com.zenleno.ireader.listen.adapter.ListenReplyListAdapter;
import com.zenleno.ireader.listen.server.entity.Listen;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.ireader.user.server.entity.NovelData;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

import com.zenleno.ireader.book.ui.contract.ReplyContract;

import comment.CommentApi;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 评论详情
 *
 */
@Route(path = "/main/reply_list")
public class ReplyListActivity extends BasePresenterActivity<ReplyListPresenter> implements ReplyContract.ReplyContractView {

    @Autowired(name = "commentId")
    int commentId;
    @Autowired(name = "postId")
    int postId;
    @Autowired(name = "listenId")
    int listenId;
    /*是否展示小说或节组标题*/
    @Autowired(name = "showTitle")
    boolean showTitle = false;

    @Autowired
    int novelId;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;

    /**
     * 1-based page of the reply list; refresh and block changes reset it to 1, load-more
     * increments it before the request, and an empty later page or a failed load-more steps it
     * back.
     */
    private int page = 1;

    /**
     * Total reply count from the latest page result; it is shown in the header and lowered by one
     * locally when a delete removes a row.
     */
    private int commentTotal = 0;
    private BaseReplyListAdapter adapter;
    /**
     * Position meaning the header item rather than a list row; the header's like passes -1 to the
     * presenter, and onLikeChanged routes that value to replyHeader.
     */
    public final static int NONE = -1;

    private CommentDialog commentDialog;

    /**
     * Reply row that the next sent text answers in comment mode; when null and isReplyToComment is
     * false, sendReply uses parent id 0.
     */
    private NovelReply selectedReply;
    /**
     * 当前被回复的日记评论
     */
    private Post selectedPost;

    /**
     * User id of the comment's author, taken from each showReplies result and passed to
     * replyComment when the header comment is answered.
     */
    private int authorId = 0;

    /*回复的是评论还是回复*/
    private boolean isReplyToComment = false;

    @Autowired(name = "novelData")
    NovelData novelData;
    @BindView(R.id.header_to_novel)
    ConstraintLayout headerToNovel;

    /**
     * Null until the first page result reaches bindHeader.
     */
    private ReplyHeader replyHeader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply;
    }

    /**
     * 初始化数据后回调
     */

    private void bindHeader(NovelComment comment, Post<List<String>> post, Listen listen){
        // The header is built and attached to the adapter only once; later results only swap its
        // item, so the listener and the header view are not added twice. If both are passed,
        // comment wins over post.
        if (replyHeader==null){
            replyHeader=new ReplyHeader(this, comment, post, new ReplyHeader.ReplyActionListener() {
                @Override
                public void onReply(String content, List<String> images, int id) {
                    // A header reply targets the comment or post itself, so row selections are
                    // cleared. The flag makes sendComment call replyComment or replyPost with
                    // parent 0, and makes showCommentDialog allow 3 images.
                    isReplyToComment=true;
                    selectedReply=null;
                    selectedPost=null;
                    showCommentDialog(content,"回复",images,id);
                }

                @Override
                public void onCommentDeleted(NovelComment comment) {
                    // A null item after a deletion means the whole item is gone, so the screen
                    // closes; otherwise the header shows the returned version.
                    if (comment==null){
                        finish();
                    }  else {
                        replyHeader.setComment(comment);
                    }
                }
                @Override
                public void onPostDeleted(Post<List<String>> post) {
                    if (post==null){
                        finish();
                    }  else {
                        replyHeader.setComment(post);
                    }
                }
                @Override
                public void onAreaClick() {
                    // The header's current item decides, not the first one bindHeader was given:
                    // a reload or a header reply replaces it.
                    if (replyHeader.getPost()!=null){
                        // Like type is 2 when the item is already liked and 1 otherwise. Position
                        // -1 (NONE) sends the answer in onLikeChanged to the header.
                        getPresenter().likePost(replyHeader.getPost().getId(),-1,replyHeader.getPost().is_like()?2:1);
                    }else {
                        getPresenter().likeComment(1 ,replyHeader.getComment().getId(), UserManager.getInstance().getUserId(), -1,replyHeader.getComment().isDing()?2:1);
                    }
                    // The thumb popup opens at once; it does not wait for the presenter's answer.
                    new XPopup.Builder(ReplyListActivity.this)
                            .popupType(PopupType.Center)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .hasShadowBg(false)
                            .asCustom(new ThumbDialog(ReplyListActivity.this))
                            .show();
                }
            });
            adapter.setHeaderView(replyHeader);
        }else {
            if (comment!=null){
                replyHeader.setComment(comment);
            }else if (post!=null){
                replyHeader.setComment(post);
            }
        }
        // The total is refreshed on every bind, reloads included.
        replyHeader.setCommentTotal(commentTotal);
        // The novel strip is filled only while it is hidden, so it is set up once. It needs
        // novelId and novelData, which come from the Intent extras or an earlier showNovelData.
        if(novelId!=0 && novelData!=null && headerToNovel.getVisibility()== View.GONE){
            headerToNovel.setVisibility(View.VISIBLE);
            MyGlideApp.with(this)
                    .loadCorner(novelData.getNovelCover(),4)
                    .into((ImageView) headerToNovel.findViewById(R.id.novel_cover_iv));
            ((TextView)headerToNovel.findViewById(R.id.novel_name_tv)).setText(novelData.getNovelName());
            ((TextView)headerToNovel.findViewById(R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
            headerToNovel.findViewById(R.id.novel_to_tv).setOnClickListener(this::openBookDetail);
        }

        // The listen strip shows only when showTitle is set. Both strips share the GONE check, so
        // whichever is filled first stays.
        if (listen!=null && showTitle && headerToNovel.getVisibility()==View.GONE){
            headerToNovel.setVisibility(View.VISIBLE);
            MyGlideApp.with(this)
                    .loadCorner(listen.getCover(),4)
                    .into((ImageView) headerToNovel.findViewById(R.id.novel_cover_iv));
            ((TextView)headerToNovel.findViewById(R.id.novel_name_tv)).setText(listen.getTitle());
            ((TextView)headerToNovel.findViewById(R.id.novel_author_tv)).setText(listen.getAuthor_nickname());
            headerToNovel.findViewById(R.id.novel_to_tv).setOnClickListener(v -> openListenDetail(listen, v));
        }

    }

    /**
     * Opens book detail for novelId; the View parameter only lets it serve as a click listener.
     */
    private void openBookDetail(View view){
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", new BookPoster(novelId))
                .navigation();
    }

    /**
     * Static, so the click lambda keeps only the Listen it was given.
     */
    private static void openListenDetail(Listen listen, View view){
        ARouter.getInstance().build("/main/activity_listen_details")
                .withInt("listenId", listen.getId())
                .navigation();
    }

    @Override
    protected void initView() {
        // This choice fixes the mode for the whole screen; every later cast of adapter items
        // checks postId > 0 the same way, so it matches the adapter picked here.
        if(postId>0){
            adapter=new ListenReplyListAdapter(this);
        }else {
            adapter=new ReplyListAdapter(this);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        rvList.setAdapter(adapter);
        // A zero change duration makes notifyItemChanged after a like redraw the row without the
        // default crossfade.
        if (rvList.getItemAnimator()!=null){
            rvList.getItemAnimator().setChangeDuration(0);
        }
        // 顺便初始化了评论框体
        commentDialog = new CommentDialog(this,1);
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();

    }

    @Override
    protected void loadData() {
        super.loadData();
        // Loads the current page for the active mode; refresh, load-more and block changes set
        // page first and then call this.
        if (postId>0){
            getPresenter().getPostReplies(listenId,postId,page);
        } else {
            getPresenter().getReplies(0, commentId, page);
        }
        // Novel info is fetched only when a title is wanted and the screen is not tied to a
        // listen; the result arrives in showNovelData.
        if (showTitle && listenId<=0){
            getPresenter().getNovelData(novelId);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        // These listeners use the adapter and commentDialog created in initView, so initView must
        // run first.
        adapter.setOnItemClickListener((adapter, view, position) -> onReplyItemClick(adapter,view,position));

        commentDialog.setOnCommentSendListener((content, strings, atUserId) -> sendComment(content,strings,atUserId));

        mFreshView.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));
        adapter.setOnLoadMoreListener(()-> onLoadMore(), rvList);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(baseQuickAdapter,view,position));
    }

    private void onReplyItemClick(BaseQuickAdapter adapter, View view, int position) {
        String toHint;
       // Tapping a row makes it the reply target: a Post in listen mode, a NovelReply otherwise.
       // Clearing isReplyToComment sends the text as a reply to that row, and the dialog opens
       // with atUserId 0.
       if(postId>0){
           selectedPost= (Post) this.adapter.getItem(position);
           toHint=selectedPost.getUser().getUser_nickname();
       }
       else{
           selectedReply= (NovelReply) this.adapter.getItem(position);
           toHint=selectedReply.getUser_nickname();
       }
        isReplyToComment=false;
        openReplyDialog("回复@"+toHint);
    }

    // 发送评论（或回复）
    private void sendComment(String content, String imgUrl, int submitUserId) {

       // In listen mode, a header reply goes to listenId with parent 0, a row reply goes to that
       // post's own listen and id, and otherwise the reply goes to postId. For example, after
       // tapping post 42 of listen 7, the call is replyPost(7, text, img, 42, atUserId).
       if (postId>0){
           if (isReplyToComment){
               getPresenter().replyPost(listenId,content,imgUrl, 0,submitUserId);
           } else if (selectedPost!=null){
               getPresenter().replyPost(selectedPost.getListen_id(),content,imgUrl, selectedPost.getId(),submitUserId);
           }else {
               getPresenter().replyPost(listenId,content,imgUrl, postId,submitUserId);
           }
       } else if (isReplyToComment) {
            getPresenter().replyComment(novelId, authorId, submitUserId, content, imgUrl);
        }else if (selectedReply!=null){
            getPresenter().sendReply(commentId, selectedReply.getId(), content, imgUrl, submitUserId);
        }
        else {
            getPresenter().sendReply(commentId, 0, content, imgUrl, submitUserId);
        }

    }

    @OnClick({R.id.tv_comment, R.id.tv_reply})
    public void onViewClicked(View view) {
        // Both bar buttons clear every target, so sendComment falls through to postId in listen
        // mode or to sendReply with parent 0.
        switch (view.getId()) {
            case R.id.tv_reply:
            case R.id.tv_comment:
                selectedReply=null;
                selectedPost=null;
                isReplyToComment = false;
                openReplyDialog("回复");
                break;
            default:
                break;
        }
    }

    private void openNovelDetail(View view) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", new BookPoster(novelId))
                .navigation();
    }

    private void openReplyDialog(String hintStr) {
        // Opens the dialog with empty text, no images and atUserId 0.
        showCommentDialog("",hintStr,new ArrayList<>(),0);
    }

    private void showCommentDialog(String content, String hintStr, List<String> images,int atUserId) {
        // A logged-out user is sent to login and no dialog opens; the target fields set by the
        // caller stay as they are.
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance()
                    .build("/service/login")
                    .navigation();
            return;
        }
        // Header replies allow 3 images, row replies 1.
        commentDialog.setImageCount(isReplyToComment?3:1);
        commentDialog.setCommentDataWithHint(content,hintStr, images,atUserId);
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(commentDialog)
                .show();
    }

    private void dismissCommentDialog() {
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismiss();
        }
        // The auto refresh fires onRefresh, which resets page to 1 and reloads, so the new reply
        // appears in the list.
        mFreshView.autoRefresh();
    }

    @Override
    public void showNovelData(NovelData novelData) {
        // Unlike bindHeader, this shows the strip every time and overwrites any earlier content.
        this.novelData = novelData;
        headerToNovel.setVisibility(View.VISIBLE);

        MyGlideApp.with(this)
                .loadCorner(novelData.getNovelCover(),4)
                .into((ImageView) headerToNovel.findViewById(R.id.novel_cover_iv));
        ((TextView)headerToNovel.findViewById(R.id.novel_name_tv)).setText(novelData.getNovelName());
        ((TextView)headerToNovel.findViewById(R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
        headerToNovel.findViewById(R.id.novel_to_tv).setOnClickListener(this::openNovelDetail);
    }

    @Override
    public void onNovelDataEmpty(NovelData novelData){

    }

    /**
     * 刷新事件
     * @param refreshEvent
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        page=1;
        loadData();
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // showReplies, showListenReplies or showError step page back again if nothing arrives.
        page++;
        loadData();
    }

    /**
     * 列表点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field, so rows are read through this.adapter.
        switch (view.getId()) {
            case R.id.tv_more:
            case R.id.tv_reply_first:
            case R.id.tv_reply_sec:
            case R.id.tv_reply_three:
            case R.id.ll_reply:

                // These taps open the nested reply screen for the row: a post passes its id and
                // listen id, and a novel reply passes its id and comment id.
                if(postId>0){
                    Post post = (Post) this.adapter.getItem(position);
                    ARouter.getInstance()
                            .build("/main/reply")
                            .withInt("postId", post.getId())
                            .withInt("listenId", post.getListen_id())
                            .navigation();
                }else {
                    // 获取当前评论信息
                    NovelReply reply = (NovelReply) this.adapter.getItem(position);
                    ARouter.getInstance()
                            .build("/main/reply")
                            .withInt("replyId", reply.getId())
                            .withInt("commentId", reply.getComment_id())
                            .navigation();
                }

                break;
            case R.id.iv_option:
                UserBean user = new UserBean();
                int userId;
                if (postId>0){
                    Post post= (Post) this.adapter.getItem(position);
                    userId=post.getUser_id();
                }else {
                    NovelReply reply = (NovelReply) this.adapter.getItem(position);
                    userId=reply.user_id;
                }
                // The option sheet gets the row author's id. Each callback keeps position and
                // reads the row again at the moment it is chosen.
                new XPopup.Builder(ReplyListActivity.this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new BlogCommentOptionDialog(this,userId,new BlogCommentOptionDialog.OptionClickListener() {
                            @Override
                            public void onEdit() {
                                List<String> images=new ArrayList<>();
                                String content;
                                String atNickname;
                                int atUserId;
                                // Edit reopens the dialog filled with the row's text and images,
                                // passes the row's id as atUserId and targets a row reply.
                                if(postId>0){
                                    Post<List<String>> post= (Post<List<String>>) ReplyListActivity.this.adapter.getItem(position);
                                    if(post.getImg()!=null && post.getImg().size()>0){
                                        images.addAll(post.getImg());
                                    }
                                    content=post.getContent();
                                    atNickname=post.getUser().getUser_nickname();
                                    atUserId=post.getId();
                                }else {
                                    NovelReply reply= (NovelReply) ReplyListActivity.this.adapter.getItem(position);
                                    // A reply carries at most one image string, which is added
                                    // only when non-empty.
                                    if(!TextUtils.isEmpty(reply.img)){
                                        images.add(reply.img);
                                    }
                                    content=reply.getReply_content();
                                    atNickname=reply.getUser_nickname();
                                    atUserId=reply.getId();
                                }
                                isReplyToComment=false;
                                showCommentDialog(content,"回复@"+atNickname,images,atUserId);
                            }

                            @Override
                            public void onReport() {
                                int id;
                                String content;
                                if(postId>0){
                                    Post post= (Post) ReplyListActivity.this.adapter.getItem(position);
                                    id=post.getId();
                                    content=post.getContent();
                                }else {
                                    NovelReply reply= (NovelReply) ReplyListActivity.this.adapter.getItem(position);
                                    id=reply.getId();
                                    content=reply.getReply_content();
                                }
                                // Both modes file the report with comment_type 1 and the row id as
                                // reply_id, then open the report page with type 6 and the row text
                                // as its title.
                                ReportRequestBean reportRequest = new ReportRequestBean();
                                reportRequest.setReply_id(id);
                                reportRequest.setComment_type(1);
                                ARouter.getInstance()
                                        .build("/main/new_report")
                                        .withInt("type", 6)
                                        .withObject("reportRequest", reportRequest)
                                        .withString("title", content).navigation();
                            }

                            @Override
                            public void delete() {
                                if(postId>0){
                                    Post comment= (Post) ReplyListActivity.this.adapter.getItem(position);

                                    // The result comes back later and uses the index saved when
                                    // delete was tapped.
                                    CommentApi.getInstance().deletePost(comment.getId(), result -> onPostDeleteResult(position, result));
                                }else {
                                    NovelReply comment= (NovelReply) ReplyListActivity.this.adapter.getItem(position);
                                    CommentApi.getInstance().deleteReply(comment.getId(), result -> onReplyDeleteResult(position, result));
                                }

                            }

                            private void onPostDeleteResult(int index, Post deletePost) {

                                // A null result means the post was removed: the row is dropped and
                                // the count lowered, e.g. from 12 to 11. A returned post triggers
                                // a full refresh instead.
                                if(deletePost==null){
                                    ReplyListActivity.this.adapter.removeData(index);
                                    replyHeader.setCommentTotal(--commentTotal);
                                }else {
                                    mFreshView.autoRefresh();
                                }
                            }
                            private void onReplyDeleteResult(int index, NovelReply deleteReply) {
                                if(deleteReply==null){
                                    ReplyListActivity.this.adapter.removeData(index);
                                    replyHeader.setCommentTotal(--commentTotal);
                                }else {
                                    // A returned reply replaces the row in place.
                                    ReplyListActivity.this.adapter.setData(index,deleteReply);
                                }
                            }

                            @Override
                            public void onBlockChanged() {
                                // Blocking reloads from page 1, so the list reflects the change.
                                page=1;
                                loadData();
                            }
                        }))
                        .show();
                break;
            case R.id.ll_like:
                // The type is 1 to like and 2 to unlike, chosen from the row's current state; the
                // row itself changes only later, in onLikeChanged.
                int likeType=2;
                if (postId>0){
                    Post post = (Post)this.adapter.getItem(position);
                    likeType=post.is_like()?2:1;
                    getPresenter().likePost(post.getId(),position,likeType);
                }else {
                    // 获取当前评论信息
                    NovelReply comment = (NovelReply)this.adapter.getItem(position);
                    likeType=comment.isDing()?2:1;
                    // The first argument is 2 for a reply row, against 1 for the header comment in
                    // onAreaClick.
                    getPresenter().likeComment(2 ,comment.getId(), UserManager.getInstance().getUserId(), position,likeType);
                }

                new XPopup.Builder(this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .asCustom(new ThumbDialog(this))
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showListenReplies(PageListenReplyResult<Post<List<String>>> pageResult) {
        // 设置评论数据显示出来
        mFreshView.finishRefresh();
        // The total and the header are refreshed from every page, not just the first.
        commentTotal=pageResult.getTotal();
        bindHeader(null,pageResult.getComment(),pageResult.getListen());

        // Page 1 replaces the list and ends loading at once if last_page is 1. A later page is
        // appended; reaching last_page ends loading. An empty page before last_page also ends
        // loading and steps page back, so page still names the last page shown. With last_page 3,
        // page 2 appends and completes, then page 3 appends and ends.
        if (page == 1) {
            adapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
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

    @Override
    public void showReplies(PageReplyResult<NovelReply> result) {
        // 设置评论数据显示出来
        mFreshView.finishRefresh();
        NovelComment comment = result.getComment();
        commentTotal=result.getTotal();
        bindHeader(comment,null,null);
        // authorId is refreshed with every page, so header replies address the current comment's
        // author.
        authorId = comment.user_id;

        // Same paging rules as showListenReplies.
        if (page == 1) {
            adapter.setNewData(result.getData());
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            if (result.getLast_page() == page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else {
                if (result.getData().size() == 0) {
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
    public void showError(String errorMsg) {

        // Stops the pull-to-refresh spinner; a failed load-more steps page back.
        mFreshView.finishRefresh();
        // Only a running load-more is undone: page steps back, e.g. from 3 to 2, so a retry asks
        // for the same page again.
        if (adapter.getLoadMoreModule().isLoading()) {
            page--;
            adapter.loadMoreFail();
        }

        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onCommentSent(Post postComment) {
        // Called after a listen reply. A header reply puts the returned post into the header and
        // closes the dialog without reloading; a row reply clears input and refreshes the whole
        // list.
        selectedPost=null;
        // 评论回复成功，更新回复子项数据到UI
        if (isReplyToComment){
            // 属于评论UI刷新
            replyHeader.setComment(postComment);
            isReplyToComment=false;
            if(commentDialog!=null){
                commentDialog.clearInput();
                commentDialog.dismiss();
            }
           return;
        }else {
            dismissCommentDialog();
        }
    }

    @Override
    public void onCommentPosted(NovelComment postComment) {
        // The flag is cleared before the dialog closes and the list reloads from page 1.
        isReplyToComment = false;
        // 评论回复成功，更新回复子项数据到UI
        dismissCommentDialog();
    }

    @Override
    public void onReplySent(NovelReply newReply) {
        // 评论回复成功，更新回复子项数据到UI
        selectedReply=null;
        // Clears the input, closes the dialog and reloads from page 1.
        dismissCommentDialog();
    }

    @Override
    public void onLikeChanged(int position, boolean isLike){
        // like is the change to the count: +1 when liked, -1 when unliked.
        int like=isLike?1:-1;
        // NONE means the answer belongs to the header's item.
        if(position==NONE){
            replyHeader.updateLikeState(isLike,like);
        }else {
            if (adapter.getItem(position)!=null){
                if(postId>0){
                    Post comment = (Post) adapter.getItem(position);
                    comment.setLike_count(comment.getLike_count() + like);
                    comment.set_like(isLike);
                }else {
                    NovelReply comment = (NovelReply) adapter.getItem(position);
                    comment.setLike_num(comment.getLike_num() + like);
                    comment.setDing(isLike);
                }

                // Adapter positions count header rows as well, so the header count is added; for
                // example, row 0 under one header redraws adapter position 1.
                adapter.notifyItemChanged(position+adapter.getHeaderLayoutCount());
            }
        }

    }
}
