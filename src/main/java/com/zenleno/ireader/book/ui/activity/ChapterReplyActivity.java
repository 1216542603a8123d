/*
 * Shows one parent comment, either a novel chapter comment or an audio-episode post, with a paged
 * list of its replies, and lets the user reply, like, report, edit, delete and attach an image.
 * The route argument listenPostId picks the mode: above zero selects the listen adapter in
 * initData and the listen request in loadData, otherwise chapter mode is used. loadData asks the
 * presenter for page `page`, and the presenter answers through showChapterReplies or
 * showListenReplies, which store the parent, build the header once and replace or append list
 * data. Most handlers test whether `post` is non-null to know which entity type the adapter holds,
 * and `post` is set only by showListenReplies. Replies and likes return through
 * onChapterReplySuccess, onListenReplySuccess and onLikeResult.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.InputDialog;
import com.zenleno.ireader.book.component.header.ChapterReplyHeader;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.book.server.entity.chapter.ChapterReply;
import com.zenleno.ireader.book.ui.adapter.BaseChapterReplyAdapter;
import com.zenleno.ireader.book.ui.adapter.ChapterReplyAdapter;
import com.zenleno.ireader.book.ui.presenter.ChapterReplyPresenter;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.home.server.entity.base.PageChapterReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageListenChapterReplyResult;
import com.zenleno.ireader.listen.adapter.ListenChapterReplyAdapter;
import com.zenleno.ireader.listen.server.entity.Episode;
import com.zenleno.ireader.listen.server.entity.Listen;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.ireader.user.server.entity.NovelData;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.dalrevex.modulecommon.utils.UploadManager;
import com.zenleno.libservice.manager.UserManager;

import java.io.File;

import com.zenleno.ireader.book.ui.contract.ChapterReplyContract;

import api.CommunityApi;

import comment.CommentApi;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/reply_chapter")
public class ChapterReplyActivity extends BasePresenterActivity<ChapterReplyPresenter> implements ChapterReplyContract.View {
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Created in initData as a listen adapter or a chapter adapter, so it holds Post items in
     * listen mode and ChapterReply items otherwise; every cast of getItem below depends on that
     * split.
     */
    private BaseChapterReplyAdapter adapter;

    /**
     * Used for the chapter-mode fetch in loadData and copied into chapter-mode report requests.
     */
    @Autowired(name = "novelId")
    int novelId;
    /**
     * Id of the parent chapter comment; also sent as the comment id of every chapter-mode reply.
     */
    @Autowired(name = "chapterCommentId")
    int chapterCommentId;
    /**
     * Any value above zero switches the whole screen to listen mode.
     */
    @Autowired(name = "listenPostId")
    int listenPostId;

    /**
     * Sent with the listen fetch and passed on by openListenPlay.
     */
    @Autowired(name = "listenId")
    int listenId;

    /**
     * Sent with the listen fetch and passed on by openListenPlay.
     */
    @Autowired(name = "episodeId")
    int episodeId;

    /**
     * When true, exitPage and the back key finish without the slide-out animation.
     */
    @Autowired(name = "fromMsg")
    boolean fromMsg;

    /**
     * Passed to the book reader; showNovelData replaces it with a BookDetail built from the novel
     * data.
     */
    @Autowired(name = "book")
    BookDetail book;

    /**
     * Passed to the book reader, and its chapter id is used in loadData when showTitle is set, so
     * it must be present in that case.
     */
    @Autowired(name = "mChapter")
    Chapter chapter;

    @BindView(R.id.bar_view)
    BarView barView;

    /**
     * Holds only the dialog from showReplyDialog, so that dismissInputDialog can close it after a
     * successful reply; edit dialogs use their own locals and never land here.
     */
    private InputDialog inputDialog;

    /**
     * Parent comment in chapter mode, reassigned on every page response.
     */
    ChapterComment chapterComment;

    /**
     * Parent post in listen mode; while it is null the handlers treat list items as chapter
     * replies.
     */
    Post post;

    /**
     * Built once by bindHeader; onChapterReplySuccess and onLikeResult dereference it, so they
     * assume at least one page response has arrived.
     */
    private ChapterReplyHeader header;

    /**
     * Banner linking to the source novel or episode; bindHeader fills it only while it is GONE, so
     * it is filled at most once there, while showNovelData fills it on every call.
     */
    @BindView(R.id.header_to_novel_chapter)
    ConstraintLayout headerToNovelChapter;
    /**
     * May come in as a route argument or be set later by showNovelData.
     */
    @Autowired(name = "novelData")
    NovelData novelData;
    /**
     * In chapter mode makes loadData also request novel data; in listen mode allows bindHeader to
     * show the episode banner.
     */
    @Autowired(name = "showTitle")
    boolean showTitle = false;

    /**
     * Chapter-mode reply target; null means the reply goes to the parent comment. Set by
     * onItemClick, cleared by the bottom comment button and after a successful reply.
     */
    private ChapterReply selectedReply;

    /**
     * Listen-mode counterpart of selectedReply, with the same rules.
     */
    private Post selectedPost;

    /**
     * The isShow check skips a dialog the user already closed by dragging or tapping outside.
     */
    private void dismissInputDialog() {
        if (inputDialog != null && inputDialog.isShow()) {
            inputDialog.dismiss();
        }
    }

    /**
     * Runs after every page response. The header is constructed only on the first call, from post
     * if listen mode is already known, else from chapterComment, and later calls only refresh the
     * reply total; it is then updated through setReplyPost or setChapterComment in onLikeResult.
     */
    private void bindHeader(Listen listen, Episode episode) {
        if (header == null) {
            if (post != null) {
                header = new ChapterReplyHeader(this, post);
            } else {
                header = new ChapterReplyHeader(this, chapterComment);
            }
            header.setOnLikeClickListener(this::onLikeClick);
            adapter.setHeaderView(header);
        }
        // Total comes from the latest page response, or from local increments after a reply.
        header.setCommentTotal(commentTotal);
        // Novel banner, used when novelData came in as a route argument; the GONE check keeps it
        // from being rebuilt on each page. The chapter line is read from the injected chapter, not
        // from novelData.
        if (novelData != null && headerToNovelChapter.getVisibility() == View.GONE) {
            headerToNovelChapter.setVisibility(View.VISIBLE);
            MyGlideApp.with(this)
                    .loadCorner(novelData.getNovelCover(), 4)
                    .into((ImageView) headerToNovelChapter.findViewById(R.id.novel_cover_iv));
            ((TextView)headerToNovelChapter.findViewById(R.id.novel_name_tv)).setText(novelData.getNovelName());
            ((TextView)headerToNovelChapter.findViewById(R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
            ((TextView)headerToNovelChapter.findViewById(R.id.chapter_content_tv)).setText(chapter.getChapter_name());
            // Opens the reader on the injected book and chapter.
            headerToNovelChapter.findViewById(R.id.to_chapter_tv).setOnClickListener(this::openBookRead);
        }
        // Episode banner, only with showTitle set; skipped if the novel banner has already made
        // the view visible. A null episode leaves the chapter line empty.
        if(listen != null && showTitle && headerToNovelChapter.getVisibility() == View.GONE){
            headerToNovelChapter.setVisibility(View.VISIBLE);
            MyGlideApp.with(this)
                    .loadCorner(listen.getCover(), 4)
                    .into((ImageView) headerToNovelChapter.findViewById(R.id.novel_cover_iv));
            ((TextView)headerToNovelChapter.findViewById(R.id.novel_name_tv)).setText(listen.getTitle());
            ((TextView)headerToNovelChapter.findViewById(R.id.novel_author_tv)).setText(listen.getAuthor_nickname());
            ((TextView)headerToNovelChapter.findViewById(R.id.chapter_content_tv)).setText(episode != null ? episode.getTitle() : "");
            ((TextView)headerToNovelChapter.findViewById(R.id.to_chapter_tv)).setText("剧集原文");
            // Jumps to the player with the injected listen and episode ids.
            headerToNovelChapter.findViewById(R.id.to_chapter_tv).setOnClickListener(this::openListenPlay);
        }

    }

    /**
     * Likes or unlikes the header comment: action 2 when it is already liked, 1 otherwise.
     * NO_POSITION makes onLikeResult update the header instead of a list row. For chapter comments
     * the first argument is 1 here, while list replies use 2 in onItemChildClick.
     */
    private void onLikeClick() {
        if (post != null) {
            getPresenter().likeListenPost(NO_POSITION,post.getId(), post.is_like() ? 2 : 1);
        } else {
            getPresenter().likeChapterComment(1, chapterComment.getId(), UserManager.getInstance().getUserId(), NO_POSITION,
                    chapterComment.isDing() ? 2 : 1);
        }
        // The thumb popup opens at once and does not wait for the server result.
        new XPopup.Builder(this)
                .popupType(PopupType.Center)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(new ThumbDialog(this))
                .show();
    }

    /**
     * Attached to the banner built by bindHeader from route-supplied novelData.
     */
    private void openBookRead(View view) {
        ARouter.getInstance().build("/main/book_read")
                .withParcelable("book", book)
                .withParcelable("mChapter", chapter)
                .navigation();
    }

    /**
     * Only the ids are passed; the player loads the episode itself.
     */
    private void openListenPlay(View view) {
        ARouter.getInstance().build("/main/activity_listen_play")
                .withInt("listen_id", listenId)
                .withInt("episode_id", episodeId)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_chapter;
    }

    /** Position used for likes on the header comment rather than on a list item. */
    public static final int NO_POSITION = -1;

    /**
     * Uses the adapter, so it relies on initData having created it first.
     */
    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(this::onItemClick);
        mFreshView.setOnRefreshListener(this::onRefresh);
        // Load-more is tied to rvList and drives onLoadMore when the list nears its end.
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        barView.setOnLeftClickListener(this::exitPage);
    }

    /**
     * Tapping a row makes that item the reply target, then opens the same dialog as the bottom
     * button, whose hint then names the item's author.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(post != null){
            selectedPost = (Post) this.adapter.getItem(position);
        }else {
            selectedReply = (ChapterReply) this.adapter.getItem(position);
        }
        showReplyDialog();
    }

    /**
     * One-based page cursor. onLoadMore raises it before a request, refresh, delete and block
     * reset it to 1, and onError or an empty page roll it back by one.
     */
    private int page = 1;
    /**
     * Server total from each page response, plus one for each reply posted here.
     */
    private int commentTotal = 0;

    /**
     * Reset to the first page, so showChapterReplies or showListenReplies replaces the list
     * instead of appending.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    /**
     * Raised before the request, for example 2 to 3; if the request fails, onError puts it back to
     * 2.
     */
    private void onLoadMore() {
        page++;
        loadData();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // The row position is carried through the presenter so that onLikeResult can update
            // that row; the action is 2 to unlike and 1 to like, as in onLikeClick.
            case R.id.tv_thumb_num:
                if (post != null) {
                    Post item = (Post) this.adapter.getItem(position);
                    getPresenter().likeListenPost(position,item.getId(), item.is_like() ? 2 : 1);
                } else {
                    ChapterReply reply = (ChapterReply) this.adapter.getItem(position);
                    getPresenter().likeChapterComment(2, reply.getId(), UserManager.getInstance().getUserId(), position, reply.isDing() ? 2 : 1);
                }
                new XPopup.Builder(this)
                    .popupType(PopupType.Center)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .asCustom(new ThumbDialog(this))
                    .show();
                break;
            // Opens the options sheet with the author's user id, taken from the post's user in
            // listen mode or from form_uid in chapter mode.
            case R.id.iv_option:
                int uid;

                if(post != null){
                    Post data = (Post) this.adapter.getItem(position);
                    uid = data.getUser().getUser_id();
                }else {
                    ChapterReply reply = (ChapterReply) this.adapter.getItem(position);
                    uid = reply.getForm_uid();
                }
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new BlogCommentOptionDialog(this,
                                uid,
                                true,
                                new BlogCommentOptionDialog.OptionClickListener() {
                                    // Every field is read from the adapter item at the captured
                                    // position when the option is tapped, not when the sheet
                                    // opened.
                                    @Override
                                    public void onReport() {
                                        ReportRequestBean reportRequestBean = new ReportRequestBean();
                                        String title;
                                        if(post != null){
                                            reportRequestBean.setReply_id(((Post) ChapterReplyActivity.this.adapter.getItem(position)).getId());
                                            reportRequestBean.setListen_id(((Post) ChapterReplyActivity.this.adapter.getItem(position)).getListen_id());
                                            reportRequestBean.setEpisode_id(((Post) ChapterReplyActivity.this.adapter.getItem(position)).getEpisode_id());
                                            reportRequestBean.setComment_id(((Post) ChapterReplyActivity.this.adapter.getItem(position)).getComment_post_id());
                                            title = ((Post) ChapterReplyActivity.this.adapter.getItem(position)).getContent();
                                        }else{
                                            reportRequestBean.setReply_id(((ChapterReply) ChapterReplyActivity.this.adapter.getItem(position)).getId());
                                            reportRequestBean.setNovel_id(novelId);
                                            reportRequestBean.setChapter_id(((ChapterReply) ChapterReplyActivity.this.adapter.getItem(position)).getId());
                                            reportRequestBean.setComment_id(((ChapterReply) ChapterReplyActivity.this.adapter.getItem(position)).getComment_id());
                                            title = ((ChapterReply) ChapterReplyActivity.this.adapter.getItem(position)).getReply_content();
                                        }
                                        // Both modes send comment type 2 and open the report
                                        // screen with type 6, and the item's text goes along as
                                        // the title.
                                        reportRequestBean.setComment_type(2);
                                        ARouter.getInstance().build("/main/new_report")
                                                .withInt("type", 6)
                                                .withObject("reportRequest", reportRequestBean)
                                                .withString("title", title)
                                                .navigation();
                                    }

                                    // Opens an InputDialog filled with the item's current text.
                                    // The second constructor argument is false for posts and true
                                    // for chapter replies, matching the post == null value used in
                                    // showReplyDialog.
                                    @Override
                                    public void onEdit() {
                                        if(post != null){
                                            Post item = (Post) ChapterReplyActivity.this.adapter.getItem(position);
                                            new XPopup.Builder(ChapterReplyActivity.this)
                                                    .popupType(PopupType.Bottom)
                                                    .enableDrag(true)
                                                    .dismissOnTouchOutside(true)
                                                    .asCustom(new InputDialog(ChapterReplyActivity.this,
                                                            false,
                                                            item.getContent(),
                                                            "", new InputDialog.OnInputCallback() {
                                                        @Override
                                                        public void onInputSubmitted(InputDialog inputDialog, String content, String rawUrl) {
                                                            // A listen edit sends no image; the URL handed to
                                                            // the callback is not used.
                                                            CommunityApi.getInstance().editListenReply(
                                                                    item.getListen_id(),
                                                                    item.getEpisode_id(),
                                                                    content,
                                                                    item.getReply_post_id(),
                                                                    item.getId(), post -> {
                                                                        inputDialog.dismiss();
                                                                        // Only the content is copied back, then setData
                                                                        // redraws that row without reloading the page.
                                                                        item.setContent(post.getContent());
                                                                        ChapterReplyActivity.this.adapter.setData(position, item);
                                                                        return null;
                                                                    });
                                                        }

                                                        @Override
                                                        public void onPicClick(InputDialog inputDialog) {
                                                            selectPicture(inputDialog);
                                                        }
                                                    })).show();
                                        }else{
                                            ChapterReply reply = (ChapterReply) ChapterReplyActivity.this.adapter.getItem(position);
                                            // This local shadows the field, so the field stays
                                            // pointing at the last reply dialog.
                                            InputDialog inputDialog;
                                            new XPopup.Builder(ChapterReplyActivity.this)
                                                    .popupType(PopupType.Bottom)
                                                    .enableDrag(true)
                                                    .dismissOnTouchOutside(true)
                                                    .asCustom(inputDialog = new InputDialog(ChapterReplyActivity.this,
                                                            true,
                                                            reply.getReply_content(),
                                                            reply.getImg() != null && reply.getImg().size() > 0 ? reply.getImg().get(0):"", new InputDialog.OnInputCallback() {
                                                        @Override
                                                        public void onInputSubmitted(InputDialog inputDialog, String content, String imgUrl) {
                                                            // A chapter edit sends the chosen image URL, but
                                                            // only reply_content is copied back to the local
                                                            // item afterwards.
                                                            CommunityApi.getInstance().editChapterReply(reply.getComment_id(), reply.getReply_rid(), content, imgUrl
                                                                    , reply.getId(),reply1 -> {
                                                                        inputDialog.dismiss();
                                                                        reply.setReply_content(reply1.getReply_content());
                                                                        ChapterReplyActivity.this.adapter.setData(position, reply);
                                                                        return null;
                                                                    });
                                                        }

                                                        @Override
                                                        public void onPicClick(InputDialog inputDialog) {
                                                            selectPicture(inputDialog);
                                                        }
                                                    })).show();
                                        }
                                    }

                                    // After the server confirms, the list reloads from page 1
                                    // rather than removing the row, so the header total is
                                    // refreshed from the server too.
                                    @Override
                                    public void delete() {
                                        if(post != null){
                                            int id = ((Post) ChapterReplyActivity.this.adapter.getItem(position)).getId();
                                            CommentApi.getInstance().deleteListenReply(id, post -> {
                                                ChapterReplyActivity.this.page = 1;
                                                ChapterReplyActivity.this.loadData();
                                            });
                                        }else{
                                            ChapterReply commentReply = (ChapterReply) ChapterReplyActivity.this.adapter.getItem(position);
                                            CommentApi.getInstance().deleteChapterReply(commentReply.getId(), comment -> {
                                                ChapterReplyActivity.this.page = 1;
                                                ChapterReplyActivity.this.loadData();
                                            });
                                        }
                                    }

                                    // Blocking can change which replies are visible, so the list
                                    // is fetched again from page 1.
                                    @Override
                                    public void onBlockChanged() {
                                        ChapterReplyActivity.this.page = 1;
                                        ChapterReplyActivity.this.loadData();
                                    }
                                }))
                        .show();

                break;
        }
    }

    /**
     * finish comes first; the custom slide transition then applies to the closing activity.
     */
    private void exitPage() {
        finish();

        if (!fromMsg) {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }


    /**
     * Shared by the upload callbacks below; a second upload replaces it with a new popup.
     */
    private LoadingPopupView loadingPopup;

    /**
     * Shows a non-cancellable loading popup, uploads the file with the "forum/" prefix, and on
     * success writes the returned path into the dialog that asked for it.
     */
    private void uploadImage(InputDialog inputDialog, String path) {
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("上传中···")
                .show();

        UploadManager.getInstance().uploadImage(BaseApplication.getContext(), 0, "forum/", new File(path), new UploadManager.UploadCallback() {
            @Override
            public void onFailure(int errorCode) {
                // Shows the failure text, then closes the popup after a 200 ms delay so the
                // message can be seen.
                loadingPopup.setTitle("上传失败！");
                loadingPopup.postDelayed(() -> dismissLoading(), 200);
            }

            @Override
            public void onProgress(int progress, long current, long total) {
                // Integer percent: 300 of 1200 bytes gives 300*100/1200 = 25. Multiplying before
                // dividing keeps small fractions from truncating to 0.
                loadingPopup.setTitle("上传进度 " + (current * 100 / total) + " %");
            }

            @Override
            public void onSuccess(int errorCode, String path, String downloadPath) {
                // Moves to the UI thread because applyUploadedImage touches dialog views.
                runOnUiThread(() -> applyUploadedImage(inputDialog, downloadPath));
            }

            private void dismissLoading() {
                loadingPopup.dismiss();
            }

            // If the user closed the dialog during the upload, the path is dropped, but the
            // loading popup is still dismissed.
            private void applyUploadedImage(InputDialog inputDialog, String path) {
                if (inputDialog != null && inputDialog.isShow()) {
                    // A slash is put in front of the returned download path before it is handed to
                    // the dialog.
                    inputDialog.setPic("/" + path);
                }
                if (ChapterReplyActivity.this.loadingPopup != null) {
                    ChapterReplyActivity.this.loadingPopup.dismiss();
                }
            }
        });
    }


    /**
     * Views come from the layout bindings; the list and its adapter are set up in initData.
     */
    @Override
    protected void initView() {

    }

    /**
     * The bottom comment button clears both targets, so the new reply goes to the parent comment.
     */
    @OnClick({R.id.tv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
                selectedReply = null;
                selectedPost = null;
                showReplyDialog();
                break;
        }
    }

    /**
     * Opens the reader on the BookDetail built by showNovelData.
     */
    private void openBookReadFromNovel(View view) {
        ARouter.getInstance().build("/main/book_read")
                .withParcelable("book", book)
                .withParcelable("mChapter", chapter)
                .navigation();
    }

    /**
     * Picks a single image; its local path is uploaded and the result goes back into the same
     * dialog.
     */
    private void selectPicture(InputDialog inputDialog) {
        SmartPictureSelector.openSinglePicture(ChapterReplyActivity.this, s -> uploadImage(inputDialog, s));
    }

    /**
     * Anonymous users are sent to login and no dialog opens.
     */
    private void showReplyDialog() {
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/service/login").navigation();
            return;
        }

        // Default hint for a reply to the parent; replaced by the reply prefix plus the target
        // author's nickname when a row was tapped.
        String hint = "前排抢沙发";
        if(post != null){
            if(selectedPost != null){
                hint = "回复@" + selectedPost.getUser().getUser_nickname();
            }
        }else{
            if(selectedReply != null){
                hint =  "回复@" + selectedReply.getUser_nickname();
            }
        }

        InputDialog dialog;
        // The picture flag is post == null. The listen branch ignores imgUrl, so images are sent
        // only for chapter replies.
        dialog = new InputDialog(ChapterReplyActivity.this, post == null, hint,  "", "", new InputDialog.OnInputListener() {
            @Override
            public void onInputSubmitted(String content, String imgUrl) {
                if (post != null) {
                    if(selectedPost != null){
                        // A reply to a listen reply uses that reply's listen, episode and id; the
                        // else branch uses the parent post's.
                        getPresenter().replyListenPost(selectedPost.getListen_id(),selectedPost.getEpisode_id(),
                                content,
                                selectedPost.getId());
                    }else{
                        //评论
                        getPresenter().replyListenPost(post.getListen_id(),post.getEpisode_id(),
                                content,
                                post.getId());
                    }
                } else {
                    // A reply to a chapter reply passes its id; 0 in that place targets the parent
                    // comment.
                    if (selectedReply != null) {
                        //回复
                        getPresenter().replyChapterComment(chapterCommentId, selectedReply.getId(), content, imgUrl,0);
                    } else {
                        //评论
                        getPresenter().replyChapterComment(chapterCommentId, 0, content, imgUrl,0);
                    }
                }
            }

            @Override
            public void onPicClick(InputDialog inputDialog) {
                selectPicture(inputDialog);
            }
        });
        // Stored so that dismissInputDialog can close it once the presenter reports success.
        inputDialog = dialog;


        new XPopup.Builder(ChapterReplyActivity.this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(inputDialog)
                .show();
    }


    /**
     * Picks the adapter by listenPostId, the same test loadData uses, so the item types match the
     * response type.
     */
    @Override
    protected void initData() {
        super.initData();
        if(listenPostId > 0){
            adapter = new ListenChapterReplyAdapter(this);
        }else{
            adapter = new ChapterReplyAdapter(this);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        // A zero change duration makes notifyItemChanged after a like redraw the row at once
        // without a cross-fade.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }

    }

    /**
     * Back is handled like the bar's left button: finish, with the slide animation only when not
     * opened from a message.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:

                finish();

                if (!fromMsg) {

                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

                }

                return true;

        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Always stops the pull-to-refresh spinner. The page is rolled back only when a load-more was
     * in progress: page 3 fails and becomes 2, and loadMoreFail lets the user retry.
     */
    @Override
    public void onError(String msg) {
        mFreshView.finishRefresh();
        if (page > 1 && adapter.getLoadMoreModule().isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    /**
     * With last_page 3, page 1 replaces the data, page 2 appends and completes, and page 3 equals
     * last_page so it appends and ends. A single-page result ends right away.
     */
    @Override
    public void showChapterReplies(PageChapterReplyResult data) {
        mFreshView.finishRefresh();
        commentTotal = data.getTotal();
        this.chapterComment = data.getComment();
        bindHeader(null,null);
        if (page == 1) {
            //刷新
            adapter.setNewData(data.getData());
            if (data.getLast_page() == 1) {
                //首页
                adapter.loadMoreEnd();
            }
        } else {
            if (data.getLast_page() == page) {
                //最后一页
                adapter.addData(data.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty page before last_page also ends loading and undoes the increment, so
                // page points back to the last page that had data.
                if (data.getData().size() == 0) {
                    //所有数据加载
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    //加载成功
                    adapter.addData(data.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    /**
     * Same paging as showChapterReplies, but it also sets post, which switches the handlers to
     * listen mode, and passes the listen and episode to bindHeader for the banner.
     */
    @Override
    public void showListenReplies(PageListenChapterReplyResult data) {
        mFreshView.finishRefresh();
        commentTotal = data.getTotal();
        this.post = data.getComment();
        bindHeader(data.getListen(),data.getEpisode());
        if (page == 1) {
            //刷新
            adapter.setNewData(data.getData());
            if (data.getLast_page() == 1) {
                //首页
                adapter.loadMoreEnd();
            }
        } else {
            if (data.getLast_page() == page) {
                //最后一页
                adapter.addData(data.getData());
                adapter.loadMoreEnd();
            } else {
                // As with chapter replies, an empty page ends loading and steps page back by one.
                if (data.getData().size() == 0) {
                    //所有数据加载
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    //加载成功
                    adapter.addData(data.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    /**
     * Puts the new reply at the top instead of reloading; header must already exist because a page
     * has loaded.
     */
    @Override
    public void onChapterReplySuccess(ChapterReply data) {
        selectedReply = null;
        ToastUtils.showShort("评论成功");
        //刷新
        adapter.addData(0, data);
        //评论数量+1
        header.setCommentTotal(++commentTotal);
        dismissInputDialog();
    }

    /**
     * Listen counterpart of onChapterReplySuccess, with the same top insert and total update.
     */
    @Override
    public void onListenReplySuccess(Post<String> data) {
        selectedPost = null;
        ToastUtils.showShort("评论成功");
        //刷新
        adapter.addData(0, data);
        //评论数量+1
        header.setCommentTotal(++commentTotal);
        dismissInputDialog();
    }

    /**
     * Builds a BookDetail from the novel data, with zero, true or empty values for fields
     * NovelData does not supply, so that openBookReadFromNovel has a book to pass. The banner is
     * then shown and filled on every call, with the chapter name taken from novelData.
     */
    @Override
    public void showNovelData(NovelData novelData) {
        this.novelData = novelData;
        book = new BookDetail(0,
                novelData.getNovelId(),
                0,
                true,
                novelData.getNovelCover(),
                novelData.getNovelName(),
                novelData.getNovelAuthor(),
                novelData.getAuthorId(),
                "",
                novelData.getNovelCreatetime(),
                novelData.getNovelWordnumber(),
                novelData.getNovelProcess(),
                0);
        headerToNovelChapter.setVisibility(View.VISIBLE);

        MyGlideApp.with(this)
                .loadCorner(novelData.getNovelCover(), 4)
                .into((ImageView) headerToNovelChapter.findViewById(R.id.novel_cover_iv));
        ((TextView) headerToNovelChapter.findViewById(R.id.novel_name_tv)).setText(novelData.getNovelName());
        ((TextView) headerToNovelChapter.findViewById(R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
        ((TextView) headerToNovelChapter.findViewById(R.id.chapter_content_tv)).setText(novelData.getChapter_name());
        headerToNovelChapter.findViewById(R.id.to_chapter_tv).setOnClickListener(this::openBookReadFromNovel);
    }

    /**
     * Fetches the current page for the mode chosen by listenPostId. In chapter mode with showTitle
     * set, novel data is requested again on every call, load-more pages included.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if(listenPostId > 0){
            getPresenter().getListenReplies(listenId, episodeId, listenPostId, page);
        }else{
            getPresenter().getChapterReplies(novelId, UserManager.getInstance().getUserId(), chapterCommentId, page);
        }
        if(showTitle && listenPostId <= 0){
            getPresenter().getNovelData(chapter.getChapter_id(), 0);
        }
    }

    /**
     * result is the new liked state and the count moves by one locally: like_num 5 with result
     * true becomes 6, with false it becomes 4. NO_POSITION updates the header's parent; other
     * positions update that row.
     */
    @Override
    public void onLikeResult(int position, boolean result) {
        if (position == NO_POSITION) {
            if (post != null) {
                //评论
                post.set_like(result);
                // The header receives the changed object again so that it redraws the count and
                // icon.
                post.setLike_count(post.getLike_count() + (result ? 1 : -1));
                header.setReplyPost(post);
            } else {
                //点赞
                chapterComment.setDing(result);
                chapterComment.setLike_num(chapterComment.getLike_num() + (result ? 1 : -1));
                header.setChapterComment(chapterComment);
            }
        } else if(position != NO_POSITION && adapter.getItem(position) != null) {
            //回复
            if (post != null) {
                // Skipped when the row is gone, since getItem returned null for that position.
                Post data = (Post) adapter.getItem(position);
                data.setLike_count(data.getLike_count() + (result ? 1 : -1));
                data.set_like(result);
                // The header view occupies adapter slots before the data rows, so its count is
                // added to reach the right view holder.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            } else {
                ChapterReply data = (ChapterReply) adapter.getItem(position);
                data.setLike_num(data.getLike_num() + (result ? 1 : -1));
                data.setDing(result);
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            }
        }
    }
}
