/*
 * Wires FansActivity to its layout for ButterKnife. The constructor looks up each required view by
 * id, casts it to the field's widget type and stores it on the activity. It also hooks the back
 * button's clicks to onViewClicked. unbind reverses this by nulling every field and detaching the
 * click listener, and it may run only once per binding. The bound views include three ranked
 * header blocks, a refresh layout, a list and a state view.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class FansActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private FansActivity target;

  /**
   * Kept only so unbind can remove the click listener, which holds a reference to the activity.
   */
  private View backView;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    // Searches the activity's whole window view tree, so the content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is absent; the description text names the field and the method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    backView = view;
    // Debounced listener: repeated taps that arrive before the debounce resets are ignored, and
    // the tapped view is passed on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is missing or the view is not of the given class, so the layout
    // and the field types must stay in step.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.civTop = Utils.findRequiredViewAsType(source, R.id.civ_top, "field 'civTop'", HeaderView.class);
    target.tvTagTop = Utils.findRequiredViewAsType(source, R.id.tv_tag_top, "field 'tvTagTop'", TextView.class);
    target.tlTagTop = Utils.findRequiredViewAsType(source, R.id.tl_tag_top, "field 'tlTagTop'", RelativeLayout.class);
    target.rlTitleTop = Utils.findRequiredViewAsType(source, R.id.rl_title_top, "field 'rlTitleTop'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.civSecond = Utils.findRequiredViewAsType(source, R.id.civ_second, "field 'civSecond'", HeaderView.class);
    target.tvTagSec = Utils.findRequiredViewAsType(source, R.id.tv_tag_sec, "field 'tvTagSec'", TextView.class);
    target.tlTagSecond = Utils.findRequiredViewAsType(source, R.id.tl_tag_second, "field 'tlTagSecond'", RelativeLayout.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
    target.civThird = Utils.findRequiredViewAsType(source, R.id.civ_third, "field 'civThird'", HeaderView.class);
    target.tvTagThird = Utils.findRequiredViewAsType(source, R.id.tv_tag_third, "field 'tvTagThird'", TextView.class);
    target.tlTagThird = Utils.findRequiredViewAsType(source, R.id.tl_tag_third, "field 'tlTagThird'", RelativeLayout.class);
    target.rlThird = Utils.findRequiredViewAsType(source, R.id.rl_third, "field 'rlThird'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // A second call throws instead of silently passing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBar = null;
    target.tvTop = null;
    target.civTop = null;
    target.tvTagTop = null;
    target.tlTagTop = null;
    target.rlTitleTop = null;
    target.rlTop = null;
    target.tvSecond = null;
    target.civSecond = null;
    target.tvTagSec = null;
    target.tlTagSecond = null;
    target.rlSecond = null;
    target.tvThird = null;
    target.civThird = null;
    target.tvTagThird = null;
    target.tlTagThird = null;
    target.rlThird = null;
    target.rlHead = null;
    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;

    // Detaching the listener stops the back view from holding the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
