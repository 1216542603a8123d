/*
 * Binds the search-column activity's list, refresh layout and state view to its fields by
 * required-view lookups under a root view, and nulls them again on unbind. No click listeners are
 * set, so unbinding only clears fields. Ids come from the imported com.shuyu.waveview R class.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class SearchColumnActivity_ViewBinding implements Unbinder {
	private SearchColumnActivity boundActivity;

	@UiThread
	public SearchColumnActivity_ViewBinding(SearchColumnActivity target) {
		// The window's decor view is the lookup root.
		this(target, target.getWindow().getDecorView());
	}

	@Override
	@CallSuper
	public void unbind() {
		SearchColumnActivity target = this.boundActivity;
		// A second unbind finds boundActivity null and throws.
		if (target != null) {
			this.boundActivity = null;
			target.rvList = null;
			target.mFreshView = null;
			target.stateView = null;
		} else {
			throw new IllegalStateException("Bindings already cleared.");
		}
	}

	@UiThread
	public SearchColumnActivity_ViewBinding(SearchColumnActivity target, View source) {
		this.boundActivity = target;
		// Each lookup throws if the id is absent or the view has another type.
		target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
		target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
		target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
	}
}
