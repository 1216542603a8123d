/*
 * Shows a paged list of replies to one paragraph comment, with the comment itself as a list header
 * and, when novel data is available, a card that links back to the paragraph in the reader.
 * loadData asks the presenter for the page held in page and, when showTitle is set, for the novel
 * data. The presenter answers through showSegmentReplies, showNovelData, addReply, updateLikeState
 * or showError. Refresh resets page to 1 and load-more increments it, while empty or failed loads
 * undo the increment. replyTarget decides whether the input dialog posts a reply to the comment or
 * to a tapped row, and picking and uploading an image fills whichever input dialog is still open.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.InputDialog;
import com.zenleno.ireader.book.component.dialog.ParaInputDialog;
import com.zenleno.ireader.book.component.header.SegmentReplyHeader;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.book.server.entity.segment.SegmentReply;
import com.zenleno.ireader.book.ui.adapter.SegmentReplyAdapter;
import com.zenleno.ireader.book.ui.presenter.SegmentReplyPresenter;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.home.server.entity.base.PageSegmentResult;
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

import com.zenleno.ireader.book.ui.contract.SegmentReplyContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/reply_segment")
public class SegmentReplyActivity extends BasePresenterActivity<SegmentReplyPresenter> implements SegmentReplyContract.View {

    /**
     * Index passed to likeComment for the header comment; updateLikeState treats -1 as the header
     * rather than a list row.
     */
    public static final int NONE = -1;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    /**
     * This id is taken from the waveview library's R class, not the app's, and the binding class
     * uses the same one.
     */
    @BindView(com.shuyu.waveview.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.tvComment)
    TextView tvComment;

    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.header_to_novel_chapter)
    ConstraintLayout headerToNovelChapter;

    /**
     * The -1 defaults remain when the matching extra is absent, because the injector passes the
     * current field value as its fallback.
     */
    @Autowired(name = "segmentCommentid")
    int segmentCommentId=-1;

    @Autowired(name = "segmentContent")
    String segmentContent;

    @Autowired(name = "novelId")
    int novelId=-1;

    @Autowired(name = "segment_id")
    int segmentId=-1;

    @Autowired(name = "novelData")
    NovelData novelData;

    @Autowired(name = "book")
    BookDetail bookDetail;

    @Autowired(name = "mChapter")
    Chapter chapter;

    @Autowired(name = "fromMsg")
    boolean fromMsg;

    /**
     * When true, loadData also requests novel data, which reads chapter's id, so chapter must be
     * non-null in that case.
     */
    @Autowired(name = "showTitle")
    boolean showTitle=false;

    /**
     * 1-based page of the reply request; refresh sets it to 1, load-more adds one, and empty or
     * failed load-more pages take one back.
     */
    int page=1;

    SegmentReplyAdapter adapter;


    /**
     * Reply count shown in the header; set from every page result and raised by one after each
     * successful send.
     */
    private int total=0;

    /**
     * 一级回复点击的评论
     */
    private SegmentReply replyTarget;

    /**
     * Created on the first result and then reused, so the header view is added to the adapter only
     * once.
     */
    private SegmentReplyHeader header;

    /**
     * Comment that the replies belong to, replaced by every page result; the header like toggle
     * reads and updates it.
     */
    SegmentComment segmentComment;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_segment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showSegmentReplies(PageSegmentResult<SegmentReply> result) {
        mFreshView.finishRefresh();
        total=result.getTotal();
        segmentComment=result.getComment();
        updateHeader();
        // Example with last_page 3: page 1 replaces the list, page 2 appends and completes
        // loading, and page 3 appends and ends loading. A later page with no rows ends loading and
        // steps page back, so the next attempt asks for the same number.
        if (page == 1) {
            adapter.setNewData(result.getData());
            // 首页即尾页
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else if (result.getLast_page() == page) {
            adapter.addData(result.getData());
            adapter.loadMoreEnd();
        } else if (result.getData().size() == 0) {
            adapter.loadMoreEnd();
            page--;
        } else {
            adapter.addData(result.getData());
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        int userId=UserManager.getInstance().getUserId();
        // The current user's id goes with the novel and comment ids, so the result can carry
        // per-user like state.
        getPresenter().getSegmentReplies(novelId,userId,segmentCommentId,page);
        if (showTitle){
            // The chapter id and segment id select the novel data for the card; showNovelData
            // receives the answer.
            getPresenter().getNovelData(chapter.getChapter_id(),segmentId);
        }
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefresh();
        // Only a load-more in progress steps page back, so that a retry requests the same page; a
        // failed refresh leaves page at 1.
        if (adapter.getLoadMoreModule().isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateLikeState(int index, boolean isLike) {
        // Example: liking the header comment at 10 likes sets ding and makes it 11; unliking takes
        // it back to 10.
        if (index == -1) {
            segmentComment.setDing(isLike);
            segmentComment.setLike_num(segmentComment.getLike_num() +(isLike?1:-1));
            header.setComment(segmentComment);
        } else {
            if (adapter.getItem(index) != null) {
                adapter.getItem(index).setLike_num(adapter.getItem(index).getLike_num()+(isLike?1:-1));
                adapter.getItem(index).setDing(isLike);
                // The adapter position is offset by the header count because item indexes do not
                // include the header view.
                adapter.notifyItemChanged(index+adapter.getHeaderLayoutCount());
            }
        }
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // initListener and the presenter callbacks use adapter, so it has to exist before they
        // run.
        adapter = new SegmentReplyAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        if (rvList.getItemAnimator() != null) {
            // A zero change duration lets a row updated through notifyItemChanged, such as a like
            // count, redraw without a change animation.
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    @Override
    public void addReply(SegmentReply reply) {
        // Clearing the target makes the next dialog reply to the comment again. The new reply goes
        // to the top of the list and the header total grows by one.
        replyTarget=null;
        adapter.addData(0,reply);
        total++;
        header.setCommentTotal(total);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so that exit decides whether the closing animation is played.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tvComment})
    public void onViewClicked(View view) {
        int viewId=view.getId();
        if (viewId==R.id.tvComment){
            // The bottom bar replies to the comment, not to the last tapped row.
            replyTarget=null;
            showReplyInput();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();


        adapter.setOnItemClickListener((adapter, view, position) -> SegmentReplyActivity.this.onReplyItemClick(adapter, view, position));
        mFreshView.setOnRefreshListener(event -> onRefresh(event));
        // Load-more is tied to rvList, and the adapter calls onLoadMore as the list nears its end.
        adapter.setOnLoadMoreListener(() -> onLoadMore(), rvList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> SegmentReplyActivity.this.onReplyChildClick(adapter, view, position));
        barView.setOnLeftClickListener(() -> exit());
    }

    private void onRefresh(RefreshLayout event) {
        // Page 1 makes showSegmentReplies replace the list instead of appending to it.
        page=1;
        loadData();
    }

    private void onLoadMore() {
        page++;
        loadData();
    }

    private void updateHeader() {
        // The header is built from the comment of the first result only; later results update just
        // its total through setCommentTotal.
        if (header==null){
            header=new SegmentReplyHeader(this,segmentComment);
            header.setOnLikeClickListener(() -> SegmentReplyActivity.this.showCommentThumb());
            adapter.setHeaderView(header);
        }
        header.setCommentTotal(total);
        // The novel card is filled only while it is still GONE, so after showNovelData has made it
        // visible this block is skipped.
        if (novelData!=null){
        if (headerToNovelChapter.getVisibility()==View.GONE){
            headerToNovelChapter.setVisibility(View.VISIBLE);
            MyGlideApp.with(this).loadCorner(novelData.getNovelCover(), 4).into((ImageView) headerToNovelChapter.findViewById(R.id.novel_cover_iv));
            ((TextView) headerToNovelChapter.findViewById(R.id.novel_name_tv)).setText(novelData.getNovelName());
            ((TextView) headerToNovelChapter.findViewById(R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
            ((TextView) headerToNovelChapter.findViewById(R.id.chapter_content_tv)).setText(segmentContent);
            ((TextView) headerToNovelChapter.findViewById(R.id.to_chapter_tv)).setText("段落原文");
            headerToNovelChapter.findViewById(R.id.to_chapter_tv).setOnClickListener(v -> SegmentReplyActivity.this.openChapter(v));
        }
    }}

    private void showCommentThumb() {
        int userId = UserManager.getInstance().getUserId();
        // Type 1 targets the comment itself, and NONE makes updateLikeState update the header. The
        // last argument is 2 when the comment is already liked (ding) and 1 otherwise.
        getPresenter().likeComment(1, segmentComment.getId(), userId, NONE, segmentComment.isDing()?2:1);
        new XPopup.Builder(this).popupType(PopupType.Center).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true).hasShadowBg(false).asCustom(new ThumbDialog(this)).show();
    }

    private void openChapter(View view) {
        // Opens the reader at the routed book and chapter, passing segmentId so the reader can
        // locate the paragraph.
        ARouter.getInstance()
                        .build("/main/book_read")
                        .withParcelable("book",bookDetail)
                        .withParcelable("mChapter",chapter)
                        .withInt("segment_id",segmentId)
                        .navigation();
    }

    /**
     * 点击了评论的评论
     */
    private void onReplyItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row becomes the reply target, and onSend uses its id as the parent.
        replyTarget = this.adapter.getItem(position);

        showReplyInput();
    }

    private void onReplyChildClick(BaseQuickAdapter adapter, View view, int position) {
        SegmentReply reply = this.adapter.getItem(position);
        // A position with no item is ignored before any view id is checked.
        if (reply == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_option:
                // The option dialog receives the reply author's id, and the option listener keeps
                // the reply and its position for edit, delete, report and block.
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new BlogCommentOptionDialog(this, reply.getForm_uid(), true, new SegmentReplyOptionListener(this, reply, position)))
                        .show();
                break;
            case R.id.tv_thumb_num:
                int userId = UserManager.getInstance().getUserId();
                // Type 2 targets a reply, and the row position lets updateLikeState change that
                // row; the last argument follows the same 2-or-1 rule as the header.
                getPresenter().likeComment(2, reply.getId(), userId, position, reply.isDing()?2:1);
                new XPopup.Builder(this).popupType(PopupType.Center).isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true).hasShadowBg(false).asCustom(new ThumbDialog(this)).show();
            default:
                break;
        }
    }

    private void exit() {
        finish();
        // The slide animation is skipped when the screen was opened from a message.
        if (!fromMsg) {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    /**
     * Popup of the current upload. Every upload replaces it, and the upload callbacks read this
     * field rather than a local copy.
     */
    private LoadingPopupView loadingPopup;
    private void uploadImage(InputDialog inputDialog, ParaInputDialog paraInputDialog, String path) {
        loadingPopup =(LoadingPopupView)new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("上传中···")
                .show();
        // The file is uploaded to the "forum/" folder. The returned URL is prefixed with "/"
        // before it is set in the dialog that is still showing.
        UploadManager.getInstance().uploadImage(BaseApplication.getContext(), 0, "forum/", new File(path), new UploadManager.UploadCallback() {
                @Override
                public void onSuccess(int sessionId, String path, String url) {
                    // Success switches to the UI thread before the dialogs and the popup are
                    // touched.
                    runOnUiThread(() -> onUploaded(inputDialog,url,paraInputDialog));
                }

                @Override
                public void onProgress(int sessionId, long currentSize, long totalSize) {
                    // Example: 512 of 2048 bytes gives 512*100/2048 = 25 percent; the long
                    // multiplication keeps large files from overflowing int.
                    loadingPopup.setTitle("上传进度 " + (currentSize * 100L / totalSize) + " %");
                }

                @Override
                public void onFailure(int errorCode) {
                    loadingPopup.setTitle("上传失败！");
                    // The failure title stays visible for 200 ms before the popup is dismissed.
                    loadingPopup.postDelayed(() -> dismissLoading(), 200);
                }

                private void dismissLoading() {loadingPopup.dismiss();}

                private void onUploaded(InputDialog inputDialog,String path, ParaInputDialog paraInputDialog) {
                    // Either dialog may be null or already closed, so only a dialog that is still
                    // showing receives the picture.
                    if (inputDialog != null && inputDialog.isShow()) {
                        inputDialog.setPic("/" + path);
                    }
                    if (paraInputDialog!=null&& paraInputDialog.isShow()){
                        paraInputDialog.setPic("/" + path);
                    }
                    if (loadingPopup != null) {
                        loadingPopup.dismiss();
                    }
                }
            }
        );
    }

    final void pickImage(InputDialog inputDialog,ParaInputDialog paraInputDialog) {
        // The selector returns one local path, which is uploaded right away.
        SmartPictureSelector.openSinglePicture(this, (localPaths -> {
            String path = localPaths;
            uploadImage(inputDialog,paraInputDialog, path);
        }));
    }

    /**
     * 主回复弹窗
     */
    private void showReplyInput() {
        // Users who are not logged in are sent to the login route instead of seeing the input
        // dialog.
        if(!UserManager.getInstance().isLogin()){
            ARouter.getInstance().build("/service/login").navigation();
            return;
        }
        // When replying to a row, the hint shows that reply's nickname; otherwise a fixed prompt
        // is used.
        String hint = replyTarget != null ? replyTarget.getUser_nickname() : "前排抢沙发";
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ParaInputDialog(this, hint, new ParaInputDialog.OnInputListener() {
                    @Override
                    public void onSend(String text,String path) {
                        if (replyTarget!=null){
                            // The second argument is the parent reply id, or 0 for a reply to the
                            // comment itself; the last argument is 0 in both branches.
                            getPresenter().sendReply(segmentCommentId,replyTarget.getId(),text,path,0);
                        }else {
                            getPresenter().sendReply(segmentCommentId,0,text,path,0);
                        }
                    }

                    @Override
                    public void onPicClick(ParaInputDialog paraInputDialog) {
                        // Passes null for the InputDialog so the upload fills only this reply
                        // dialog.
                        pickImage(null,paraInputDialog);
                    }
                }))
                .show();
    }

    private void openBookRead(View view) {
        // toString is called on bookDetail and chapter, so both must be non-null when the card
        // link is tapped.
        LogUtils.d("book:"+bookDetail.toString());
        LogUtils.d("mChapter:"+chapter.toString());
        LogUtils.d("segment_id:"+segmentId);
        ARouter.getInstance()
                .build("/main/book_read")
                .withParcelable("book",bookDetail)
                .withParcelable("mChapter",chapter)
                .withInt("segment_id",segmentId)
                .navigation();
    }

    @Override
    public void showNovelData(NovelData data) {
        novelData=data;
        headerToNovelChapter.setVisibility(View.VISIBLE);
        // Builds a BookDetail from the novel data so openBookRead has a book to pass even when
        // none was routed; the zero, true and empty arguments are fixed values.
        bookDetail = new BookDetail(0, data.getNovelId(), 0, true, data.getNovelCover(), data.getNovelName(), data.getNovelAuthor(), data.getAuthorId(), "", data.getNovelCreatetime(), data.getNovelWordnumber(), data.getNovelProcess(), 0);
        MyGlideApp.with(this).loadCorner(data.getNovelCover(), 4).into((ImageView) headerToNovelChapter.findViewById(R.id.novel_cover_iv));
        ((TextView) headerToNovelChapter.findViewById(R.id.novel_name_tv)).setText(data.getNovelName());
        ((TextView) headerToNovelChapter.findViewById(R.id.novel_author_tv)).setText(data.getNovelAuthor());
        ((TextView) headerToNovelChapter.findViewById(R.id.chapter_content_tv)).setText(segmentContent);
        ((TextView) headerToNovelChapter.findViewById(R.id.to_chapter_tv)).setText("段落原文");
        // This link uses openBookRead, which logs its arguments before opening the same reader
        // route as openChapter.
        headerToNovelChapter.findViewById(R.id.to_chapter_tv).setOnClickListener(v -> SegmentReplyActivity.this.openBookRead(v));
    }
}
