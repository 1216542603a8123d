/*
 * Shows a single topic comment above its replies: the author's name, avatar, level, content, time,
 * like count and the total number of replies. The comment is given at construction and drawn by
 * initData into views that ButterKnife binds from header_topic_reply. updateComment later
 * refreshes only the like count and like state. A tap on the like count goes to the listener
 * registered through setOnLikeClickListener.
 */
package com.zenleno.ireader.community.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.topic.TopicComment;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.FormatTextUtil;
import com.zenleno.libbase.utils.TimeUtils;

/**
 * The lint check is silenced because this view has only the two- and three-argument constructors
 * and is built in code around a comment.
 */
@SuppressLint("ViewConstructor")
public class TopicReplyHeader extends BaseView {
    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.levelView)
    LevelView levelView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private TopicComment comment;
    /**
     * initData reads comment, so this field must be set before initData runs for this view.
     */
    public TopicReplyHeader(Context context, TopicComment comment) {
        this(context,null,0);
        this.comment = comment;
    }

    public TopicReplyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_topic_reply;
    }

    @Override
    protected void initData() {
        tvName.setText(comment.getUser_nickname());
        ivHead.setUrl(comment.getUser_head());
        ivHead.setUser_id(comment.getForm_uid());
        tvContent.setText(FormatTextUtil.INSTANCE.formatReplyContent(comment.getComment_content()));
        tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
        // A count of zero shows the label "赞" in place of a number, so 0 becomes "赞" and 12
        // becomes "12".
        tvThumbNum.setText(comment.getLike_num() == 0 ? "赞" : String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
        levelView.setLevel(comment.getUser_finance_level());
    }

    public void updateComment(TopicComment comment) {
        this.comment = comment;
        // This path writes the raw count, so a count of 0 shows as "0" rather than the label that
        // initData uses.
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
    }
    @OnClick({R.id.tv_thumb_num})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_thumb_num){
            // The click is forwarded only when a listener is registered and a comment has been
            // set.
            if (likeListener!=null&&comment!=null){
                likeListener.onLikeClick();
            }
        }
    }

    public void setCommentTotal(int total){
        // The total is joined to a fixed suffix, so 5 becomes "5 条评论".
        tvCount.setText(total+" 条评论");

    }

    public interface OnLikeClickListener{
        void onLikeClick();
    }

    private OnLikeClickListener likeListener;

    public void setOnLikeClickListener(OnLikeClickListener listener){
        likeListener = listener;
    }
}
