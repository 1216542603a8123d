/*
 * Shows one NoticeBean as a header: its title, its publish time formatted to the minute and its
 * HTML body in a RichText, plus a comment-count label set from outside. Editor font size and
 * colors are chosen in initData from the theme's night-mode flag, and the notice values are
 * applied in bindData.
 */
package com.zenleno.ireader.home.component.header;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.ireader.community.component.rich.RichText;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.TimeUtils;
import com.shuyu.waveview.R;

import theme.ThemeManager;

public class NoticeHeader extends BaseView {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(com.zenleno.ireader.R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_content)
	RichText tvContent;
	@BindView(com.zenleno.ireader.R.id.tv_count)
	TextView tvCount;
	private NoticeBean notice;

	/**
	 * notice is assigned only after the chained constructor returns, so anything the base class
	 * calls during construction sees it as null.
	 */
	public NoticeHeader(Context context, NoticeBean notice) {
		this(context, null, 0);
		this.notice = notice;
	}

	public NoticeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getLayoutId() {
		return com.zenleno.ireader.R.layout.header_notice;
	}

	@Override
	protected void bindData() {
		super.bindData();
		// With no notice every view keeps its layout text; an empty body is skipped and the
		// content view is left untouched.
		if (notice != null) {
			tvTitle.setText(notice.getArticle_name());
			if (!TextUtils.isEmpty(notice.getArticle_content()))
			tvContent.setHtml(notice.getArticle_content());
			tvTime.setText(TimeUtils.formatMinute(notice.getArticle_addtime()));
		}
	}

	@Override
	protected void initData() {
		tvContent.setEditorFontSize(17);
		// Night mode is read once here, so a later theme switch does not recolor this header.
		tvContent.setEditorBackgroundColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ? com.zenleno.ireader.R.color.color_background_night : com.zenleno.ireader.R.color.color_background));
		tvContent.setEditorFontColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ? com.zenleno.ireader.R.color.hint_999_night : com.zenleno.ireader.R.color.gray_333));
	}


	public void setContent(String content) {
		tvContent.setHtml(content);
	}

	public void setCount(int count) {
		// Plain concatenation, e.g. 5 gives "5 条评论".
		tvCount.setText(count + " 条评论");
	}
}
