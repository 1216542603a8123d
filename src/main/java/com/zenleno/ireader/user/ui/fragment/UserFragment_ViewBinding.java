/*
 * Connects UserFragment's 42 view fields to the layout under source and routes clicks from 29
 * views to its onClick. A view that is both a field and clickable is looked up once, cast,
 * assigned to the field and kept in one of view0 to view28. Four clickable views have no field and
 * are looked up only for their listener. All listeners are attached after every lookup has run.
 * unbind reverses this work: it nulls the fields, then detaches and drops each listener.
 */
package com.zenleno.ireader.user.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.allen.library.SuperTextView;
import com.zenleno.libbase.widget.ModeImageView;
import com.youth.banner.Banner;
import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and a null here is how a second unbind is
   * detected.
   */
  private UserFragment target;

  /**
   * view0 to view28 keep every view that received a listener, because unbind needs those same
   * instances to detach them. The numbers do not follow lookup order: view25 is ivConfig, the
   * first view found.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;
  private View view9;
  private View view10;
  private View view11;
  private View view12;
  private View view13;
  private View view14;
  private View view15;
  private View view16;
  private View view17;
  private View view18;
  private View view19;
  private View view20;
  private View view21;
  private View view22;
  private View view23;
  private View view24;
  private View view25;
  private View view26;
  private View view27;
  private View view28;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup that needs both a cast field and a listener; its value
    // is copied into the matching viewN right after.
    View view;
    // findRequiredView throws with the quoted description in its message when the id is not in the
    // view tree, so every id below has to exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.iv_config, "field 'ivConfig'");
    // castView checks the class, so the element with iv_config must be a ModeImageView. Changing
    // that element's class in the layout means changing the field type in UserFragment as well.
    target.ivConfig = Utils.castView(view, R.id.iv_config, "field 'ivConfig'", ModeImageView.class);
    view25 = view;
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view20 = view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view1 = view;
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view2 = view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view0 = view;
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    // tvInfo, tvServer, tvAuthor, tvHelp, tvShop and tvFeedback are all cast to SuperTextView, so
    // those layout elements have to keep that class.
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", SuperTextView.class);
    view3 = view;
    view = Utils.findRequiredView(source, R.id.tv_server, "field 'tvServer'");
    target.tvServer = Utils.castView(view, R.id.tv_server, "field 'tvServer'", SuperTextView.class);
    view28 = view;
    // The month and recommendation count and unit TextViews get no listener. Taps for them are
    // handled only through ll_month (view4) and ll_rec (view5), which are looked up further down.
    target.tvMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_month_count, "field 'tvMonthCount'", TextView.class);
    target.tvMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_month_unit, "field 'tvMonthUnit'", TextView.class);
    target.tvRecCount = Utils.findRequiredViewAsType(source, R.id.tv_rec_count, "field 'tvRecCount'", TextView.class);
    target.tvRecUnit = Utils.findRequiredViewAsType(source, R.id.tv_rec_unit, "field 'tvRecUnit'", TextView.class);
    // Unlike the month and recommendation pairs, the coin count and unit are clickable themselves,
    // as view26 and view27. Together with ll_coin (view6), three different View arguments reach
    // onClick for coins.
    view = Utils.findRequiredView(source, R.id.tv_coin_count, "field 'tvCoinCount'");
    target.tvCoinCount = Utils.castView(view, R.id.tv_coin_count, "field 'tvCoinCount'", TextView.class);
    view26 = view;
    view = Utils.findRequiredView(source, R.id.tv_coin_unit, "field 'tvCoinUnit'");
    target.tvCoinUnit = Utils.castView(view, R.id.tv_coin_unit, "field 'tvCoinUnit'", TextView.class);
    view27 = view;
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view7 = view;
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view8 = view;
    view = Utils.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = Utils.castView(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
    view9 = view;
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    view10 = view;
    view = Utils.findRequiredView(source, R.id.tv_ticketing, "field 'tvTicketing'");
    target.tvTicketing = Utils.castView(view, R.id.tv_ticketing, "field 'tvTicketing'", TextView.class);
    view11 = view;
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView'");
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", TextView.class);
    view12 = view;
    view = Utils.findRequiredView(source, R.id.tv_honor, "field 'tvHonor'");
    target.tvHonor = Utils.castView(view, R.id.tv_honor, "field 'tvHonor'", TextView.class);
    view13 = view;
    view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
    target.tvActivity = Utils.castView(view, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    view14 = view;
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", SuperTextView.class);
    view15 = view;
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", SuperTextView.class);
    view17 = view;
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", SuperTextView.class);
    view16 = view;
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", SuperTextView.class);
    view18 = view;
    view = Utils.findRequiredView(source, R.id.iv_charge, "field 'ivCharge'");
    target.ivCharge = Utils.castView(view, R.id.iv_charge, "field 'ivCharge'", ImageView.class);
    view23 = view;
    // llItem, llTools, tvMessageCount, the lines, mBanner, llBottom, userBgView, scContent and
    // viewPadding are display-only: they are bound straight into the fragment and never stored in
    // a viewN.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", ConstraintLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    // Only line1, line2, line3, line6 and line7 are bound; no other line_ id is reachable through
    // the fragment's fields.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line1'", View.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line_2, "field 'line2'", View.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line_3, "field 'line3'", View.class);
    target.line6 = Utils.findRequiredViewAsType(source, R.id.line_6, "field 'line6'", View.class);
    target.line7 = Utils.findRequiredViewAsType(source, R.id.line_7, "field 'line7'", View.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.level_icon_iv, "field 'levelIconIv'");
    target.levelIconIv = Utils.castView(view, R.id.level_icon_iv, "field 'levelIconIv'", ImageView.class);
    view22 = view;
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.userBgView = Utils.findRequiredViewAsType(source, R.id.user_bg_view, "field 'userBgView'", View.class);
    target.scContent = Utils.findRequiredViewAsType(source, R.id.scContent, "field 'scContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_exp_name, "field 'tvExpName'");
    target.tvExpName = Utils.castView(view, R.id.tv_exp_name, "field 'tvExpName'", TextView.class);
    view21 = view;
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view19 = view;
    target.viewPadding = Utils.findRequiredViewAsType(source, R.id.view_padding, "field 'viewPadding'", View.class);
    // Listeners are attached only after every lookup has run, so viewN fields set earlier, such as
    // view0 for tvLogin, are non-null here. Moving a lookup below its listener would make
    // setOnClickListener run on null.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same target.onClick. With 29 views
        // sharing it, whatever it does per button has to be decided from that View argument.
        target.onClick(p0);
      }
    });
    // DebouncingOnClickListener ignores a click that arrives before the previous one's handling is
    // re-enabled, so a double tap on any of these views does not call onClick twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_month has no field in UserFragment and is looked up only to carry a listener. The "method
    // 'click'" text only appears in the failure message if the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'click'");
    view4 = view;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rec, "method 'click'");
    view5 = view;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coin, "method 'click'");
    view6 = view;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view7 to view23 were stored during the lookups above, so here they only receive their
    // listener. The order of attaching does not change behaviour because all of them call the same
    // method.
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view16.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view17.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view18.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view19.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view20.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view21.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view22.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view23.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scan_iv is the fourth view kept only in a viewN, after ll_month, ll_rec and ll_coin. This is
    // why there are 29 listeners but only 25 clickable fields.
    view = Utils.findRequiredView(source, R.id.scan_iv, "method 'click'");
    view24 = view;
    view24.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view25 to view28 (ivConfig, tvCoinCount, tvCoinUnit, tvServer) were looked up early or
    // midway but carry the highest numbers, so the numbering says nothing about position in the
    // layout.
    view25.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view26.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view27.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view28.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the fragment, while a second call finds null and throws before touching the
    // already-nulled viewN fields.
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 42 view fields, including the 25 clickable ones, so the fragment no longer refers
    // to the old view tree. After this, any use of a field such as target.tvLogin throws
    // NullPointerException.
    target.ivConfig = null;
    target.ivMore = null;
    target.ivHead = null;
    target.ivSign = null;
    target.tvLogin = null;
    target.tvInfo = null;
    target.tvServer = null;
    target.tvMonthCount = null;
    target.tvMonthUnit = null;
    target.tvRecCount = null;
    target.tvRecUnit = null;
    target.tvCoinCount = null;
    target.tvCoinUnit = null;
    target.tvPublish = null;
    target.tvCollect = null;
    target.tvIndex = null;
    target.tvFans = null;
    target.tvTicketing = null;
    target.tvView = null;
    target.tvHonor = null;
    target.tvActivity = null;
    target.tvAuthor = null;
    target.tvHelp = null;
    target.tvShop = null;
    target.tvFeedback = null;
    target.ivCharge = null;
    target.llItem = null;
    target.llTools = null;
    target.tvMessageCount = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line6 = null;
    target.line7 = null;
    target.mBanner = null;
    target.levelIconIv = null;
    target.llBottom = null;
    target.userBgView = null;
    target.scContent = null;
    target.tvExpName = null;
    target.ivMessage = null;
    target.viewPadding = null;
    // Each anonymous listener holds the final target parameter, so setting a null listener removes
    // the view's path back to the fragment. Nulling the viewN field then drops the binder's own
    // reference to the view.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    // view4 to view6 and view24 are detached here too. This is the only reason they were stored,
    // since the fragment has no field of its own for them.
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
    view17.setOnClickListener(null);
    view17 = null;
    view18.setOnClickListener(null);
    view18 = null;
    view19.setOnClickListener(null);
    view19 = null;
    view20.setOnClickListener(null);
    view20 = null;
    view21.setOnClickListener(null);
    view21 = null;
    view22.setOnClickListener(null);
    view22 = null;
    view23.setOnClickListener(null);
    view23 = null;
    view24.setOnClickListener(null);
    view24 = null;
    view25.setOnClickListener(null);
    view25 = null;
    view26.setOnClickListener(null);
    view26 = null;
    view27.setOnClickListener(null);
    view27 = null;
    view28.setOnClickListener(null);
    view28 = null;
  }
}
