/*
 * Binds the twenty views that a ColumnFansFragment reads from its root view. There are three
 * entries, each with a text, an avatar, a tag text, a tag box and a container, plus an extra title
 * box for the first entry, an enclosing LinearLayout, the list, a state view and a refresh layout.
 * The constructor stores each looked-up view in the fragment, and unbind nulls those same fields
 * so the fragment no longer holds the view tree.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnFansFragment_ViewBinding implements Unbinder {
  private ColumnFansFragment target;

  @UiThread
  public ColumnFansFragment_ViewBinding(ColumnFansFragment target, View source) {
    this.target = target;

    // The lookup throws with the quoted field name when the id is missing or the view is not a
    // TextView; the same holds for every lookup below.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.civTop = Utils.findRequiredViewAsType(source, R.id.civ_top, "field 'civTop'", HeaderView.class);
    target.tvTagTop = Utils.findRequiredViewAsType(source, R.id.tv_tag_top, "field 'tvTagTop'", TextView.class);
    target.tlTagTop = Utils.findRequiredViewAsType(source, R.id.tl_tag_top, "field 'tlTagTop'", RelativeLayout.class);
    // Only the top entry has this extra title container; the second and third entries bind five
    // views each.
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
    // rlHead is looked up as a LinearLayout, so the layout must declare that id on a LinearLayout
    // or a subclass of it.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131298060, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    // This id comes from a different resource class than most of the others, so the inflated
    // layout must carry the id as that class defines it.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnFansFragment target = this.target;
    // A second unbind throws here because the first call set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must also be
    // added to the other.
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
    target.stateView = null;
    target.mFreshView = null;
  }
}
