/*
 * Header view for a comment detail screen. The book part (cover and title) comes from the
 * CommentMessage given at construction. The commenter part (avatar, name, text, time, level, fan
 * tag, author) comes from setDetail. Tapping the cover or the more icon opens the book's detail
 * route. Tapping the "more" text hides it and asks the registered listener to load more.
 */
package com.zenleno.ireader.message.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.message.server.entity.CommentMessage;
import com.zenleno.ireader.message.server.entity.MessageComment;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.GlideApp;
import com.zenleno.libbase.widget.ImagePressedView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentDetailHeader extends BaseView {

    @BindView(R.id.iv_book_more)
    ImagePressedView ivBookMore;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tagView)
    TagView tagView;
    @BindView(R.id.levelView)
    LevelView levelView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_novel)
    TextView tvNovel;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;

    /**
     * May be null. In that case initView leaves the book part empty and taps on the cover or icon
     * do nothing.
     */
    private CommentMessage commentMessage;
    private LoadMoreListener loadMoreListener;

    /**
     * The message is stored only after the delegated constructor returns, so anything run inside
     * that constructor still sees it as null.
     */
    public CommentDetailHeader(Context context, CommentMessage message) {
        this(context, null, 0);
        this.commentMessage = message;

    }

    public CommentDetailHeader(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_comment_detail;
    }

    @Override
    protected void initView() {
        if (commentMessage != null) {
            // The stored cover path is appended to a fixed host prefix to form the image URL.
            GlideApp.with(getContext()).load("http://oss.books.example" + commentMessage.getNovel_cover()).into(ivPoster);
            tvNovel.setText(commentMessage.getNovel_name());
        }
    }

    public boolean isMoreVisible() {

        // Checks for null because the field is empty before the views are bound and after they are
        // unbound.
        return tvMore != null && tvMore.getVisibility() == VISIBLE;
    }

    @OnClick({R.id.iv_book_more, R.id.iv_poster, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The more icon falls through to the poster case, so both open the same book detail.
            // The BookPoster passed there carries only the novel id.
            case R.id.iv_book_more:
            case R.id.iv_poster:
                if (commentMessage!=null){
                    ARouter.getInstance()
                            .build("/main/book_detail")
                            .withParcelable("book", new BookPoster(commentMessage.getNovel_id()))
                            .navigation();
                }

                break;
            case R.id.tv_more:
                // The text hides itself before notifying, so it cannot be tapped again while more
                // items load. With no listener registered the tap only hides it.
                tvMore.setVisibility(View.GONE);
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }

                break;
        }
    }

    public void setDetail(MessageComment commentDetail) {
        // A null detail is ignored, and the previously shown commenter values stay in place.
        if (commentDetail != null) {
            GlideApp.with(getContext()).load("http://oss.books.example" + commentDetail.getUser_head()).into(ivHead);
            tvName.setText(commentDetail.getUser_nickname());
            tvContent.setText(commentDetail.getComment_content());
            tvTime.setText(TimeUtils.formatMinute(commentDetail.getCreate_time()));
            levelView.setLevel(commentDetail.getUser_finance_level());
            // An empty or null fan-level name is shown as a fixed placeholder label instead of
            // blank text.
            tagView.setFansLevel(commentDetail.getFanslevel(), TextUtils.isEmpty(commentDetail.getFanslevelname()) ? "无" : commentDetail.getFanslevelname());
            tvAuthor.setText(commentDetail.getNovel_author());
        }
    }

    /**
     * Replaces any earlier listener; passing null makes the "more" tap only hide the text.
     */
    public void setOnLoadMoreLintener(LoadMoreListener lintener) {
        loadMoreListener = lintener;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
