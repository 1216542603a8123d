package com.zenleno.ireader.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Wires SearchActivity's views into its fields and routes clicks from seven views to its
 * onViewClicked. Each clickable view is also kept in a field of this class so that unbind can
 * detach its listener.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View ivDeleteView;

  private View tvCancelView;

  private View tvSeriesView;

  private View tvStyleView;

  private View tvElementView;

  private View tvTypeView;

  private View ivSearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Lookups start from the window's decor view, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.rvSeries = Utils.findRequiredViewAsType(source, R.id.rvSeries, "field 'rvSeries'", MyRecyclerView.class);
    target.rvStyles = Utils.findRequiredViewAsType(source, R.id.rvStyles, "field 'rvStyles'", MyRecyclerView.class);
    target.rvElement = Utils.findRequiredViewAsType(source, R.id.rvElement, "field 'rvElement'", MyRecyclerView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", MyRecyclerView.class);
    View view;
    // This view is both stored in a field and given a click handler, so the description string
    // names both for error messages when the view is not found.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImagePressedView.class);
    ivDeleteView = view;
    // A debouncing listener is used so rapid repeated taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, so onViewClicked must tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.llSearchTag = Utils.findRequiredViewAsType(source, R.id.ll_search_tag, "field 'llSearchTag'", LinearLayout.class);
    // This id comes from another library's R class rather than the app's R, but it is still looked
    // up in this activity's layout.
    view = Utils.findRequiredView(source, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_series, "field 'tvSeries' and method 'onViewClicked'");
    target.tvSeries = Utils.castView(view, R.id.tv_series, "field 'tvSeries'", TextView.class);
    tvSeriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'tvStyle' and method 'onViewClicked'");
    target.tvStyle = Utils.castView(view, R.id.tv_style, "field 'tvStyle'", TextView.class);
    tvStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_element, "field 'tvElement' and method 'onViewClicked'");
    target.tvElement = Utils.castView(view, R.id.tv_element, "field 'tvElement'", TextView.class);
    tvElementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStyles = Utils.findRequiredViewAsType(source, R.id.ll_styles, "field 'llStyles'", LinearLayout.class);
    target.llElement = Utils.findRequiredViewAsType(source, R.id.ll_element, "field 'llElement'", LinearLayout.class);
    target.llSeries = Utils.findRequiredViewAsType(source, R.id.ll_series, "field 'llSeries'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131298041, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImagePressedView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Unbinding is one-shot: a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before anything else, so any later unbind call fails the check
    // above.
    this.target = null;

    target.rvSeries = null;
    target.rvStyles = null;
    target.rvElement = null;
    target.rvTags = null;
    target.ivDelete = null;
    target.llSearchTag = null;
    target.tvCancel = null;
    target.llTag = null;
    target.tvSeries = null;
    target.tvStyle = null;
    target.tvElement = null;
    target.llStyles = null;
    target.llElement = null;
    target.llSeries = null;
    target.rvList = null;
    target.mFreshView = null;
    target.tagContainer = null;
    target.rlHistory = null;
    target.stateView = null;
    target.tvType = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.barView = null;

    // The anonymous listeners capture the activity, so each one is detached to stop the views from
    // keeping the activity reachable.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSeriesView.setOnClickListener(null);
    tvSeriesView = null;
    tvStyleView.setOnClickListener(null);
    tvStyleView = null;
    tvElementView.setOnClickListener(null);
    tvElementView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
