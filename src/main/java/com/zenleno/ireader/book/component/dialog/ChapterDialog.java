/*
 * Bottom popup that lists chapter comments, either text-chapter comments or listen-episode posts
 * depending on isListen, under a header that shows the total. Pages are fetched by the host:
 * load-more and order changes call OnRefreshAndLoadMoreListener, and the host answers with
 * setPageResult. A like tap goes to onLike, and the host confirms it with updateLikeState. Writing
 * a comment opens an InputDialog whose submit goes to OnInputListener, and the host returns the
 * saved item through addComment or addPost. initPopupContent creates the adapter and header, so it
 * must run before any of these entry points.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.header.ChapterCommentHeader;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.book.ui.adapter.BaseChapterCommentAdapter;
import com.zenleno.ireader.book.ui.adapter.ChapterCommentAdapter;
import com.zenleno.ireader.home.server.entity.base.BaseChapterPageResult;
import com.zenleno.ireader.listen.adapter.ListenChapterCommentAdapter;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.ArrayList;

import theme.ThemeManager;

/**
 * @Describe 章评
 */
public class ChapterDialog extends BaseBottomPopupView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_view1)
    View lineView1;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.line_view2)
    View lineView2;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(com.zenleno.libservice.R.id.ll_content)
    LinearLayout llContent;

    /**
     * Local page counter starting at 1. loadMore raises it, setOrder resets it, and an empty page
     * lowers it again. setPageResult compares it with last_page.
     */
    private int page = 1;
    // Server comment total, raised by one for each comment added here.
    private int total;
    // 是否听书、默认文本评论
    private boolean isListen = false;
    // 评论顺序
    private int order;

    /**
     * Receives input-dialog events: submit, picture tap, show and dismiss.
     */
    private OnInputListener inputListener;
    private OnRefreshAndLoadMoreListener refreshListener;
    private ChapterCommentHeader commentHeader;


    /**
     * Replaced by a new dialog on each comment tap; setPic and dismissInputDialog act on the
     * latest one.
     */
    private InputDialog inputDialog;
    /**
     * Holds Post items in listen mode and ChapterComment items otherwise; every cast in this class
     * depends on that.
     */
    private BaseChapterCommentAdapter commentAdapter;

    public ChapterDialog(@NonNull Context context, OnInputListener onInputListener) {
        super(context);
        this.inputListener = onInputListener;
    }

    public ChapterDialog(@NonNull Context context, boolean isListen, OnInputListener onInputListener) {
        super(context);
        this.isListen = isListen;
        this.inputListener = onInputListener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chapter;
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
    }

    /**
     * Colours are reapplied on every show from the current night mode, so a theme change between
     * shows takes effect.
     */
    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        boolean isNight = ThemeManager.getInstance().isNight();
        // The content background must be a GradientDrawable, or this cast throws.
        GradientDrawable okBtnBg = (GradientDrawable) llContent.getBackground();
        okBtnBg.setColor(ContextCompat.getColor(getContext(), isNight ? R.color.color_bar_night : R.color.color_bar));
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.color_title_night : R.color.color_title));
        tvSend.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.gray_333_night : R.color.gray_333));
        tvComment.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.gray_999_night : R.color.gray_999));
        ivClose.setImageResource(isNight ? R.mipmap.comment_arrow_down_night : R.mipmap.comment_arrow_down);
        lineView1.setBackgroundColor(ContextCompat.getColor(getContext(), isNight ? R.color.color_line_night : R.color.color_line));
        lineView2.setBackgroundColor(ContextCompat.getColor(getContext(), isNight ? R.color.color_line_night : R.color.color_line));

        // Both are created in initPopupContent, which must have run before the popup is shown.
        commentHeader.setNight(isNight);
        commentAdapter.setNight(isNight);
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // Height is the second value of ScreenUtils.getAppSize() minus 66dp. If that value is 2000
        // and dpToPx(66) returns 198, the content is 1802 pixels tall.
        ViewGroup.LayoutParams lp = llContent.getLayoutParams();
        lp.height = ScreenUtils.getAppSize()[1] - ScreenUtils.dpToPx(66);
        llContent.setLayoutParams(lp);

        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter type decides which item class the click, like and add methods will cast to.
        if (isListen) {
            commentAdapter = new ListenChapterCommentAdapter(getContext());
        } else {
            commentAdapter = new ChapterCommentAdapter(getContext());
        }

        commentHeader = new ChapterCommentHeader(getContext());
        // The header counts as a row, so adapter data positions are shifted by
        // getHeaderLayoutCount() when notifying.
        commentAdapter.setHeaderView(commentHeader);

        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(commentAdapter);
        // No change animation, so like-count updates redraw a row without a fade.
        if (null != rvList.getItemAnimator()) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
        // Load-more is driven by scrolling rvList to the end.
        commentAdapter.setOnLoadMoreListener(this::loadMore, rvList);
        commentAdapter.setOnItemClickListener(this::onItemClick);
        commentAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * The page is raised only when a listener will fetch it, so the counter stays in step with
     * requests.
     */
    private void loadMore() {
        if (refreshListener != null) {
            page++;
            refreshListener.onLoadMore();
        }
    }


    /**
     * Only the thumb view reacts. A logged-out user is sent to login and nothing is reported.
     * Otherwise the item's id and its like state before the tap go to onLike.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_thumb_num) {
            if (!UserManager.getInstance().isLogin()) {
                ARouter.getInstance().build("/service/login").navigation();
                return;
            }
            if (refreshListener != null) {
                if (isListen) {
                    Post postBean = (Post) commentAdapter.getItem(position);
                    refreshListener.onLike(position, postBean.getId(), postBean.is_like());
                } else {
                    ChapterComment chapterComment = (ChapterComment) commentAdapter.getItem(position);
                    refreshListener.onLike(position, chapterComment.getId(), chapterComment.isDing());
                }
            }
        }
    }

    /**
     * Opens the reply screen. Listen posts pass their post, episode and listen ids; text comments
     * pass the comment id and novel id.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isListen) {
            Post postBean = (Post) commentAdapter.getItem(position);
            ARouter.getInstance().build("/main/reply_chapter")
                    .withInt("listenPostId", postBean.getId())
                    .withInt("episodeId", postBean.getEpisode_id())
                    .withInt("listenId", postBean.getListen_id())
                    .navigation();
        } else {
            ChapterComment chapterComment = (ChapterComment) commentAdapter.getItem(position);
            ARouter.getInstance().build("/main/reply_chapter")
                    .withInt("chapterCommentId", chapterComment.getId())
                    .withInt("novelId", chapterComment.getNovel_id())
                    .navigation();
        }
    }


    /**
     * Writing needs login; a logged-out user is routed to login and no input dialog is created.
     */
    @OnClick({R.id.tv_comment, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
                if (!UserManager.getInstance().isLogin()) {
                    ARouter.getInstance().build("/service/login").navigation();
                    return;
                }
                // The input dialog reports a picture tap through onInputDismiss. Show and dismiss
                // of its popup are reported through onShow and onPopupDismiss.
                inputDialog = new InputDialog(getContext(), !isListen, new InputDialog.OnInputListener() {
                    /**
                     * 评论
                     */
                    @Override
                    public void onInputSubmitted(String content, String picUrl) {
                        if (inputListener != null) {
                            inputListener.onCommentSent(content, picUrl);
                        }
                    }

                    @Override
                    public void onPicClick(InputDialog inputDialog) {
                        if (inputListener != null) {
                            inputListener.onInputDismiss();
                        }
                    }
                });
                new XPopup.Builder(getContext())
                        .popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .dismissOnTouchOutside(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                if (inputListener != null) {
                                    inputListener.onPopupDismiss();
                                }
                            }

                            @Override
                            public void onShow(BasePopupView popupView) {
                                if (inputListener != null) {
                                    inputListener.onShow();
                                }
                            }
                        })
                        .asCustom(inputDialog)
                        .show();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * 设置文本评论数据
     *
     * @param pageResult 文本章评分页
     */
    public void setPageResult(BaseChapterPageResult pageResult) {
        // Three cases. When current_page is 1 the list is replaced, and ended if last_page is 1.
        // When last_page equals the local page, the data is appended and the list ended. Otherwise
        // an empty page ends the list and undoes the loadMore increment, and a non-empty page is
        // appended and more is allowed. Example with last_page 3: page 2 is appended with loading
        // left open, then page 3 is appended and loading ends.
        if (pageResult.getCurrent_page() == 1) {
            commentAdapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) {
                commentAdapter.loadMoreEnd();
            }
        } else if (pageResult.getLast_page() == page) {
            commentAdapter.addData(pageResult.getData());
            commentAdapter.loadMoreEnd();
        } else {
            if (pageResult.getData().size() == 0) {
                commentAdapter.loadMoreEnd();
                page--;
            } else {
                commentAdapter.addData(pageResult.getData());
                commentAdapter.loadMoreComplete();
            }
        }
        // The server total overwrites any count raised locally by addComment or addPost.
        total = pageResult.getTotal();
        commentHeader.setTotal(total);
    }

    /**
     * Text mode only, since the adapter holds ChapterComment items there. The new item goes to
     * data index 0, which is the first row after the header.
     */
    public void addComment(ChapterComment chapterComment) {
        commentAdapter.addData(0, chapterComment);
        commentAdapter.notifyItemChanged(commentAdapter.getHeaderLayoutCount());
        rvList.smoothScrollToPosition(0);
        // The total becomes the server total plus one. For example, 20
        // loaded of 50 shows 51 after adding.
        commentHeader.setTotal(++total);
        // The input dialog closes only after the new comment is shown.
        dismissInputDialog();
    }

    private void dismissInputDialog() {
        if(inputDialog!=null && inputDialog.isShow()){
            inputDialog.dismiss();
        }
    }

    /**
     * Listen-mode counterpart of addComment, for adapters holding Post items.
     */
    public void addPost(Post chapterComment) {
        commentAdapter.addData(0, chapterComment);
        commentAdapter.notifyItemChanged(commentAdapter.getHeaderLayoutCount());
        rvList.smoothScrollToPosition(0);
        commentHeader.setTotal(++total);
        dismissInputDialog();
    }


    /**
     * 设置评论排序，排序变化时重新加载
     */
    public void setOrder(int order) {
        // Reloads only when the order differs and a refresh listener exists: the list is emptied
        // and page reset to 1 before onRefresh. The initial order is 0, so setOrder(0) on first
        // use does not reload.
        if (order != this.order) {
            if (null != refreshListener) {
                if (commentAdapter != null) {
                    commentAdapter.setNewData(new ArrayList<>());
                }
                page = 1;
                refreshListener.onRefresh();
            }
        }
        // Stored even when no reload happened, so repeating the same value later will not reload
        // either.
        this.order = order;

    }


    /**
     * position is the data index that was given to onLike; the header count is added only when
     * notifying the adapter.
     */
    public void updateLikeState(int position, boolean like) {
        if (isListen) {
            Post post = (Post) commentAdapter.getItem(position);
            if (null != post) {
                // like true adds one and false removes one; for example, 4 likes and like false
                // gives 3.
                post.setLike_count(post.getLike_count() + (like ? 1 : -1));
                post.set_like(like);
                commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
            }
        } else {
            ChapterComment chapterComment = (ChapterComment) commentAdapter.getItem(position);
            if (null != chapterComment) {
                // 点赞就加1，不点赞就减1
                chapterComment.setLike_num(chapterComment.getLike_num() + (like ? 1 : -1));

                chapterComment.setDing(like);

                commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
            }
        }
    }

    /**
     * While unset, load-more, like taps and order changes send nothing to a host.
     */
    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener) {
        this.refreshListener = onRefreshAndLoadMoreListener;
    }

    /**
     * A comment tap must already have created inputDialog, since it is used here without a check.
     */
    public void setPic(String filePath) {
        inputDialog.setPic(filePath);
    }



    /**
     * Events from the comment input dialog, forwarded to the host.
     */
    public interface OnInputListener {
        void onCommentSent(String content, String picUrl);

        void onInputDismiss();

        void onPopupDismiss();

        // 输入弹窗显示时执行
        void onShow();
    }

    /**
     * Requests to the host. onLike receives the data position, the item id and whether the item
     * was liked before the tap.
     */
    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore();

        void onLike(int position, int chapterId, boolean hasLike);
    }
}
