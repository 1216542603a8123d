/*
 * Binds the search activity's views: the constructor looks up seven required views under a root
 * view, stores them in the activity's fields, and wires three of them to the activity's onClick
 * through debouncing listeners. The three clickable views are also kept here, so that unbind can
 * detach their listeners after nulling the activity's fields. A lookup that fails throws, using
 * the description string it was given.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.book.SearchAllView;
import com.zenleno.libbase.widget.ModeImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchAllActivity_ViewBinding implements Unbinder {
	private SearchAllActivity boundActivity;
	/**
	 * Kept only so unbind can remove the click listeners; the activity's own fields are nulled
	 * separately.
	 */
	private View ivDeleteView;
	private View tvCancelView;
	private View ivSearchView;

	@UiThread
	public SearchAllActivity_ViewBinding(SearchAllActivity target) {
		// Uses the window's decor view as the search root, so every bound id must be inside the
		// activity's content.
		this(target, target.getWindow().getDecorView());
	}

	@Override
	@CallSuper
	public void unbind() {
		SearchAllActivity target = this.boundActivity;
		// A null boundActivity marks bindings already released, so a second unbind call throws
		// instead of silently passing.
		if (target != null) {
			this.boundActivity = null;
			target.ivDelete = null;
			target.tvCancel = null;
			target.viewSearch = null;
			target.etSearch = null;
			target.ivSearch = null;
			target.mTvTab = null;
			target.viewPager = null;
			// The listener is removed before the reference is dropped, because the anonymous
			// listener holds the activity.
			this.ivDeleteView.setOnClickListener(null);
			this.ivDeleteView = null;
			this.tvCancelView.setOnClickListener(null);
			this.tvCancelView = null;
			this.ivSearchView.setOnClickListener(null);
			this.ivSearchView = null;
		} else {
			throw new IllegalStateException("Bindings already cleared.");
		}
	}

	@UiThread
	public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
		this.boundActivity = target;
		View view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
		target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ModeImageView.class);
		this.ivDeleteView = view;
		// All three clickable views forward to the same onClick, so that method must tell them
		// apart by the view it receives.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// This id comes from the com.shuyu.waveview R class rather than the app's own R, and must
		// resolve to a view in this layout.
		View view2 = Utils.findRequiredView(source, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
		target.tvCancel = Utils.castView(view2, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
		this.tvCancelView = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// These fields have no click handling, so they are looked up and cast in one step.
		target.viewSearch = Utils.findRequiredViewAsType(source, R.id.viewSearch, "field 'viewSearch'", SearchAllView.class);
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
		View view3 = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
		target.ivSearch = Utils.castView(view3, R.id.iv_search, "field 'ivSearch'", ModeImageView.class);
		this.ivSearchView = view3;
		view3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mTvTab = Utils.findRequiredViewAsType(source, R.id.mTvTab, "field 'mTvTab'", MagicIndicator.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
	}
}
