package com.zenleno.ireader.message.component.header;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

/**
 * Assigns the header's package-private view fields and wires both rows to onClick. Any view that
 * is missing or of the wrong type fails here.
 */
public class NewMsgOfficialHeader_ViewBinding implements Unbinder {
  private NewMsgOfficialHeader target;

  /**
   * The clickable rows are kept so that unbind can detach their listeners.
   */
  private View commentView;
  private View stationView;

  @UiThread
  public NewMsgOfficialHeader_ViewBinding(NewMsgOfficialHeader target) {
    this(target, target);
  }

  @UiThread
  public NewMsgOfficialHeader_ViewBinding(final NewMsgOfficialHeader target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.doutNoticeComment = Utils.findRequiredView(source, R.id.dout_notice_comment, "field 'doutNoticeComment'");
    View view;
    view = Utils.findRequiredView(source, R.id.rl_notice_comment, "field 'rlNoticeComment' and method 'onClick'");
    target.rlNoticeComment = Utils.castView(view, R.id.rl_notice_comment, "field 'rlNoticeComment'", RelativeLayout.class);
    commentView = view;
    // The debouncing listener drops a click that arrives right after another one, so quick double
    // taps do not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoticeComment = Utils.findRequiredViewAsType(source, R.id.tv_notice_comment, "field 'tvNoticeComment'", TextView.class);
    target.tvNoticeStation = Utils.findRequiredViewAsType(source, R.id.tv_notice_station, "field 'tvNoticeStation'", TextView.class);
    target.doutNoticeStation = Utils.findRequiredView(source, R.id.dout_notice_station, "field 'doutNoticeStation'");
    view = Utils.findRequiredView(source, R.id.rl_notice_station, "field 'rlNoticeStation' and method 'onClick'");
    target.rlNoticeStation = Utils.castView(view, R.id.rl_notice_station, "field 'rlNoticeStation'", RelativeLayout.class);
    stationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Order must stay station, then comment, matching @BindViews; tab indices in the header depend
    // on it.
    target.mTvTabs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_notice_station, "field 'mTvTabs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_notice_comment, "field 'mTvTabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMsgOfficialHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.doutNoticeComment = null;
    target.rlNoticeComment = null;
    target.tvNoticeComment = null;
    target.tvNoticeStation = null;
    target.doutNoticeStation = null;
    target.rlNoticeStation = null;
    target.mTvTabs = null;

    // Clearing the listeners stops the rows from keeping the header reachable through these
    // anonymous classes.
    commentView.setOnClickListener(null);
    commentView = null;
    stationView.setOnClickListener(null);
    stationView = null;
  }
}
