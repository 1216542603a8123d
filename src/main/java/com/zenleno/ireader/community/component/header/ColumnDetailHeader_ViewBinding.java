/*
 * Connects a ColumnDetailHeader to its views. The constructor finds each view by id, stores it in
 * the matching header field and attaches click listeners that all call the header's onClick, and
 * unbind undoes that. The one-argument constructor searches inside the header itself. The three
 * sort views are also collected into the buttons list in the order setCurrent relies on, and each
 * clickable view is kept in a field here so unbind can remove its listener.
 */
package com.zenleno.ireader.community.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.community.component.FollowButton;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.component.rich.RichText;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class ColumnDetailHeader_ViewBinding implements Unbinder {
  /**
   * Header being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private ColumnDetailHeader target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View viewFollowView;

  private View rlColumnView;

  private View tvRewardView;

  private View tvGiftView;

  private View tvHurryView;

  private View tvDefaultView;

  private View tvEarlyView;

  private View tvHotView;

  @UiThread
  public ColumnDetailHeader_ViewBinding(ColumnDetailHeader target) {
    // Uses the header itself as the root in which views are looked up.
    this(target, target);
  }

  @UiThread
  public ColumnDetailHeader_ViewBinding(final ColumnDetailHeader target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is not found under source, so the layout must
    // contain every view listed here.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131298807, "field 'tvTime'", TextView.class);
    // Views that are both fields and click targets are looked up once, then cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.view_follow, "field 'viewFollow' and method 'onClick'");
    target.viewFollow = Utils.castView(view, com.zenleno.ireader.R.id.view_follow, "field 'viewFollow'", FollowButton.class);
    viewFollowView = view;
    // The debouncing listener drops further clicks on any view that uses it until the main thread
    // re-enables it, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEdit = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvColumn = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_column, "field 'tvColumn'", TextView.class);
    target.tvColumnInfo = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_column_info, "field 'tvColumnInfo'", TextView.class);
    target.richText = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.webView, "field 'richText'", RichText.class);
    target.ivAuthor = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_author, "field 'ivAuthor'", HeaderView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, 2131298454, "field 'tvAuthor'", TextView.class);
    target.rvReward = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rvReward, "field 'rvReward'", MyRecyclerView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.llRelation = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.ll_relation, "field 'llRelation'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.rl_column, "field 'rlColumn' and method 'onClick'");
    target.rlColumn = Utils.castView(view, com.zenleno.ireader.R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
    rlColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_reward, "field 'tvReward' and method 'onClick'");
    target.tvReward = Utils.castView(view, com.zenleno.ireader.R.id.tv_reward, "field 'tvReward'", TextView.class);
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_gift, "field 'tvGift' and method 'onClick'");
    target.tvGift = Utils.castView(view, com.zenleno.ireader.R.id.tv_gift, "field 'tvGift'", TextView.class);
    tvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_hurry, "field 'tvHurry' and method 'onClick'");
    target.tvHurry = Utils.castView(view, com.zenleno.ireader.R.id.tv_hurry, "field 'tvHurry'", TextView.class);
    tvHurryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRewardCount = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_reward_count, "field 'tvRewardCount'", TextView.class);
    target.llToolBottom = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.ll_tool_bottom, "field 'llToolBottom'", LinearLayout.class);
    // This view and the next two get only click listeners here; their fields are filled through
    // the buttons list below.
    view = Utils.findRequiredView(source, 2131298610, "method 'onClick'");
    tvDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_early, "method 'onClick'");
    tvEarlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_hot, "method 'onClick'");
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order (numeric id, tv_early, tv_hot) gives indices 0, 1 and 2, matching the header's
    // sort cases; null entries are filtered out of the list.
    target.buttons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, 2131298610, "field 'buttons'", TextView.class), Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_early, "field 'buttons'", TextView.class), Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_hot, "field 'buttons'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still reaches the
    // header.
    ColumnDetailHeader target = this.target;
    if (target == null) {
      // A second call fails here because the target was already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.viewFollow = null;
    target.ivEdit = null;
    target.tvColumn = null;
    target.tvColumnInfo = null;
    target.richText = null;
    target.ivAuthor = null;
    target.tvAuthor = null;
    target.rvReward = null;
    target.tvCategory = null;
    target.llRelation = null;
    target.ivBg = null;
    target.rlBg = null;
    target.rlColumn = null;
    target.tvReward = null;
    target.tvGift = null;
    target.tvHurry = null;
    target.tvRewardCount = null;
    target.llToolBottom = null;
    target.buttons = null;

    // Removing the listeners stops these views from calling back into the header after unbind.
    viewFollowView.setOnClickListener(null);
    viewFollowView = null;
    rlColumnView.setOnClickListener(null);
    rlColumnView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    tvHurryView.setOnClickListener(null);
    tvHurryView = null;
    tvDefaultView.setOnClickListener(null);
    tvDefaultView = null;
    tvEarlyView.setOnClickListener(null);
    tvEarlyView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
  }
}
