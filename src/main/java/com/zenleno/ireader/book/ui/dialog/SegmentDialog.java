/*
 * A bottom popup that lists the comments of one segment, with paging, likes and a nested input
 * popup. initPopupContent sizes the content, attaches the adapter and asks refreshListener for
 * page 1. The host passes each loaded page back through onCommentsLoaded. Load-more bumps
 * currentPage before calling onLoadMore, and onCommentsLoaded reads that same counter to decide
 * whether the list has ended. New comments and likes come back from the host through addComment
 * and likeComment.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.book.ui.adapter.SegmentCommentAdapter;
import com.zenleno.ireader.home.server.entity.PageResult;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class SegmentDialog extends BottomPopupView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private SegmentCommentAdapter adapter;
    /**
     * Identifies the segment. It is sent with reply navigation and used by addComment to reject
     * comments meant for other segments.
     */
    private int segmentId;
    private OnSegmentRefreshListener refreshListener;
    private OnSegmentInputListener inputListener;
    /**
     * A one-based page counter. It is incremented before each onLoadMore and stepped back by one
     * when a later page comes back empty.
     */
    private int currentPage = 1;

    public SegmentDialog(@NonNull Context context, int segmentId, OnSegmentRefreshListener refreshListener, OnSegmentInputListener inputListener) {
        super(context);
        this.segmentId = segmentId;
        this.refreshListener = refreshListener;
        this.inputListener = inputListener;

    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
        // The height is the second value from ScreenUtils.getAppSize() minus 66 dp in pixels. For
        // example, a value of 2000 px with 66 dp equal to 198 px gives 1802 px.
        layoutParams.height = ScreenUtils.getAppSize()[1] - ScreenUtils.dpToPx(66);
        llContent.setLayoutParams(layoutParams);
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new SegmentCommentAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        // A zero change duration lets notifyItemChanged in addComment and likeComment redraw rows
        // without the change animation.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
        adapter.setOnLoadMoreListener(() -> {
            if (refreshListener != null) {
                // The page counter only advances when a listener exists to fetch the next page.
                currentPage++;
                refreshListener.onLoadMore();
            }
        }, rvList);
        if (refreshListener != null) {
            // Resets to page 1 so the first response takes the replace branch in onCommentsLoaded.
            currentPage = 1;
            refreshListener.onRefresh();
        }
        // A tap on a row opens the reply route with that comment and this segment's id.
        adapter.setOnItemClickListener((adapter1, view, position) -> ARouter.getInstance().build("/main/reply_segment")
                .withParcelable("segment_comment", adapter.getItem(position))
                .withInt("segment_id", segmentId)
                .navigation());
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            if (refreshListener != null) {
                // Passes the data position together with that comment's id.
                refreshListener.onChildClick(position, adapter.getItem(position).getId());
            }
        });
    }

    @OnClick({R.id.tv_comment, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_comment:
                // Opens a draggable ParaInputDialog that closes on an outside touch. The entered
                // text goes only to inputListener, and the list changes only once addComment is
                // called.
                new XPopup.Builder(getContext())
                        .popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ParaInputDialog(getContext(), input -> {
                            if (inputListener != null) {
                                inputListener.onInput(input);
                            }
                        }))
                        .show();
                break;
        }
    }

    /**
     * 评论加载完成
     *
     * @param page 段评数据
     */
    public void onCommentsLoaded(PageResult<SegmentComment> page) {
        // Page 1 replaces the list. If last_page is also 1, loading more is turned off straight
        // away.
        if (page.getCurrent_page() == 1) {
            adapter.setNewData(page.getData());
            if (page.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            // For example, with last_page 3 and currentPage 3, the page is appended and loading
            // ends.
            if (page.getLast_page() == currentPage) {
                adapter.addData(page.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty later page ends loading and rolls the counter back, for example from 4
                // to 3, so it again matches the last page actually received.
                if (page.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    currentPage--;
                } else {
                    adapter.addData(page.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    /**
     * 添加段评
     *
     * @param comment 段评
     */
    public void addComment(SegmentComment comment, int segmentId) {
        // Comments for a different segment id are ignored.
        if (segmentId == this.segmentId) {
            adapter.addData(0, comment);
            // The header count is the adapter position of the first data row, which is where the
            // new comment was inserted.
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount());
            rvList.smoothScrollToPosition(0);
        }
    }

    /**
     * 点赞成功
     *
     * @param position 点赞段评位置
     */
    public void likeComment(int position) {
        // Skips the update when the adapter has no item at that position.
        if (adapter.getItem(position) != null) {
            // Adds one like and sets the ding flag on every call, even if the flag was already
            // set.
            adapter.getItem(position).setLike_num(adapter.getItem(position).getLike_num() + 1);
            adapter.getItem(position).setDing(true);
            // Adds the header count to turn a data position into an adapter position: with 1
            // header, data position 2 is row 3.
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_segment;
    }


    public interface OnSegmentInputListener {
        /**
         * 发送段评
         * @param comment 段评
         */
        void onInput(String comment);
    }

    public interface OnSegmentRefreshListener {
        /**
         * 刷新评论
         */
        void onRefresh();

        /**
         * 子项点击
         */
        void onChildClick(int position, int segmentCommentId);

        /**
         * 加载更多
         */
        void onLoadMore();
    }
}
