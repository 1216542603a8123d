/*
 * Shows a titled four-column grid of BookPoster items with a night-mode toggle, and tapping a book
 * opens the book detail route. initView creates the adapter and grid, initListener hooks item
 * clicks to that adapter, and setDatas, setNightMode and setType update the grid and label
 * afterwards. The adapter must exist before initListener, setDatas or setNightMode runs, since
 * each of them dereferences it.
 */
package com.zenleno.ireader.home.component.header;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.book.ui.adapter.BookAlikeAdapter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.R;

import java.util.List;

import theme.ThemeManager;

public class RookieHeader extends BaseView {

	@BindView(com.zenleno.ireader.R.id.tv_change_rookie)
	TextView tvChangeRookie;
	@BindView(com.zenleno.ireader.R.id.tv_type)
	TextView tvType;
	@BindView(com.zenleno.ireader.R.id.rv_list)
	MyRecyclerView rvList;
	@BindView(R.id.ll_content)
	LinearLayout llContent;
	@BindView(com.zenleno.ireader.R.id.view_padding_rookie)
	View viewPadding;
	private BookAlikeAdapter adapter;

	/**
	 * Defaults to 1; setType is the only method here that writes it.
	 */
	private int type = 1;

	/**
	 * Field initializers run after the base constructor returns, so this is read once per instance
	 * at construction; setNightMode overwrites it.
	 */
	private boolean nightMode = ThemeManager.getInstance().isNightMode();

	public RookieHeader(Context context) {
		this(context, null);
	}

	public RookieHeader(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RookieHeader(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getLayoutId() {
		return com.zenleno.ireader.R.layout.header_rookie;
	}

	@Override
	protected void initView() {
		adapter = new BookAlikeAdapter(getContext());
		// Four books per row.
		rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
		rvList.setAdapter(adapter);
	}

	@Override
	protected void initData() {}

	@Override
	protected void initListener() {
		adapter.setOnItemClickListener((adapter, view, position) -> openBookDetail(adapter, view, position));
	}

	/**
	 * Static, so it holds no reference to the header; the item at the clicked position must be a
	 * Parcelable or the cast throws ClassCastException, and it is passed under the key "book" to
	 * the "/main/book_detail" route.
	 */
	private static void openBookDetail(BaseQuickAdapter adapter, View view, int position) {
		ARouter.getInstance()
				.build("/main/book_detail")
				.withParcelable("book", (Parcelable) adapter.getData().get(position))
				.navigation();
	}

	/**
	 * Recolors the background, the padding strip and the type label from the night or day palette,
	 * and tells the adapter to redraw its items in the same mode.
	 */
	public void setNightMode(boolean nightMode) {
		this.nightMode = nightMode;
		if (nightMode) {
			llContent.setBackgroundColor(getContext().getResources().getColor(com.zenleno.ireader.R.color.color_background_night));
			viewPadding.setBackgroundColor(getResources().getColor(com.zenleno.ireader.R.color.color_line_night));
			tvType.setTextColor(getContext().getResources().getColor(com.zenleno.ireader.R.color.color_title_night));
			adapter.setNightMode(true);
		} else {
			llContent.setBackgroundColor(getContext().getResources().getColor(com.zenleno.ireader.R.color.color_background));
			viewPadding.setBackgroundColor(getResources().getColor(com.zenleno.ireader.R.color.color_line));
			tvType.setTextColor(getContext().getResources().getColor(com.zenleno.ireader.R.color.color_title));
			adapter.setNightMode(false);
		}
	}

	public void setDatas(List<BookPoster> datas) {
		// Replaces the adapter's list instead of appending to it.
		adapter.setNewData(datas);
	}

	/**
	 * Stores the type and sets the label, which reads the same for 1 and for any other value.
	 */
	public void setType(int type) {
		this.type = type;
		if (type == 1) {
			tvType.setText("本周强推");
		} else {
			tvType.setText("本周强推");
		}
	}
}
