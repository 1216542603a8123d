/*
 * Renders a single NoticeComment as the top of a reply list: author name, avatar and user id,
 * text, time, like count and level. The like-count view doubles as the like button, and its
 * selected state marks a comment the user already liked. The owner sets the like listener, passes
 * the updated comment through updateLikeState after a like, and sets the reply total separately.
 */
package com.zenleno.ireader.home.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.home.server.entity.NoticeComment;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.TimeUtils;

public class NoticeReplyHeader extends BaseView {

	@BindView(R.id.iv_head)
	HeaderView ivHead;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.levelView)
	LevelView levelView;
	@BindView(com.shuyu.waveview.R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_thumb_num)
	TextView tvThumbNum;
	@BindView(R.id.tv_count)
	TextView tvCount;
	private NoticeComment comment;
	/**
	 * Null until setOnLikeClickListener is called; clicks are ignored until then.
	 */
	private OnLikeClickListener likeListener;

	/**
	 * The base constructor runs initData before comment is stored (it finds it null and draws
	 * nothing), so the header is drawn here once it is.
	 */
	public NoticeReplyHeader(Context context, NoticeComment comment) {
		this(context, null, 0);
		this.comment = comment;
		initData();
	}

	public NoticeReplyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.header_notice_reply;
	}

	@Override
	protected void initData() {
		if (comment != null) {
			tvName.setText(comment.getUser_nickname());
			ivHead.setUrl(comment.getUser_head());
			ivHead.setUser_id(comment.getForm_uid());
			tvContent.setText(comment.getComment_content());
			tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
			tvThumbNum.setText(String.valueOf(comment.getLike_num()));
			// Only the value 1 counts as liked; any other value shows the count unselected.
			tvThumbNum.setSelected(comment.getIsding() == 1);
			levelView.setCommentLevel(comment.getUser_finance_level());
		}
	}

	/**
	 * Marks the view liked without reading the flag from the new comment, and replaces the stored
	 * comment so the click check below uses its state; comment must not be null.
	 */
	public void updateLikeState(NoticeComment comment) {
		this.comment = comment;
		tvThumbNum.setText(String.valueOf(comment.getLike_num()));
		tvThumbNum.setSelected(true);
	}

	@OnClick({R.id.tv_thumb_num})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_thumb_num:
				// All three checks must hold: a listener is set, a comment is shown, and its
				// isDing() is false; this keeps an already liked comment from firing the callback
				// again.
				if (likeListener != null && comment != null && !comment.isDing()) {
					likeListener.onLikeClick();
				}
				break;
			default:
				break;
		}
	}

	public void setCommentTotal(int count) {
		// No space before the unit, e.g. 12 gives "12条评论".
		tvCount.setText(count + "条评论");
	}

	public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
		likeListener = onLikeClickListener;
	}

	public interface OnLikeClickListener {
		void onLikeClick();
	}
}
