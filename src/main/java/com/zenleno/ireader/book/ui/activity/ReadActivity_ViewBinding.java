/*
 * Binds ReadActivity's layout views into the activity's fields and routes clicks on twenty-six of
 * them to the activity's single onViewClicked handler, then undoes both in unbind. The constructor
 * looks each view up under a root view, checks its class and stores it on the activity. Each view
 * that gets a listener is also kept in one of the binder's own viewN fields. unbind may run only
 * once, after binding, and clears the activity's fields before detaching each listener and
 * dropping the binder's references.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenleno.ireader.book.component.book.MoreSettingView;
import com.zenleno.ireader.book.component.page.PageView;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.warkiz.widget.IndicatorSeekBar;

public class ReadActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled by unbind, which treats null as
   * proof that it has already run.
   */
  private ReadActivity target;

  /**
   * view0 to view25 hold exactly the views that receive a click listener, so unbind can remove
   * those listeners again. The number does not follow lookup order: viewMore, found first, lands
   * in view23, and ivBack, found last, lands in view0.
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

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the first required lookup throws.
   */
  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required, so a missing id throws
   * IllegalStateException naming the quoted field, and a view of the wrong class fails in the cast
   * step with a similar message.
   */
  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    // Scratch reference reused by each lookup whose untyped view must also be kept for a listener.
    View view;
    // Views that need a listener are found and cast in two steps so the untyped View can be saved
    // in a viewN field afterwards; views without a listener use findRequiredViewAsType, which does
    // both in one call.
    view = Utils.findRequiredView(source, R.id.viewMore, "field 'viewMore'");
    target.viewMore = Utils.castView(view, R.id.viewMore, "field 'viewMore'", MoreSettingView.class);
    view23 = view;
    view = Utils.findRequiredView(source, R.id.day_night_iv, "field 'dayNightIV'");
    target.dayNightIV = Utils.castView(view, R.id.day_night_iv, "field 'dayNightIV'", ImageView.class);
    view5 = view;
    // Views with no click handler, such as mPageView and rlBg, get only the activity's field; the
    // binder keeps no reference of its own to them, and unbind only nulls the field.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.pageView, "field 'mPageView'", PageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view19 = view;
    target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view8 = view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view3 = view;
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'rlBar'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SeekBar.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.ivMoreSetting = Utils.findRequiredViewAsType(source, R.id.iv_more_setting, "field 'ivMoreSetting'", ImageView.class);
    target.ivLightLeft = Utils.findRequiredViewAsType(source, R.id.ivLightLeft, "field 'ivLightLeft'", ImageView.class);
    target.ivLightRight = Utils.findRequiredViewAsType(source, R.id.ivLightRight, "field 'ivLightRight'", ImageView.class);
    target.rlConfig = Utils.findRequiredViewAsType(source, R.id.rl_config, "field 'rlConfig'", LinearLayout.class);
    target.rlChapter = Utils.findRequiredViewAsType(source, R.id.rl_chapter, "field 'rlChapter'", RelativeLayout.class);
    target.chapterBar = Utils.findRequiredViewAsType(source, R.id.chapterBar, "field 'chapterBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.rl_count, "field 'rlCount'");
    target.rlCount = Utils.castView(view, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
    view18 = view;
    // Unlike its neighbours, this lookup takes the id as an int literal rather than an R.id
    // constant, so it has to equal the id the layout gives the tvCount view.
    target.tvCount = Utils.findRequiredViewAsType(source, 2131298531, "field 'tvCount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_font, "field 'rlFont'");
    target.rlFont = Utils.castView(view, R.id.rl_font, "field 'rlFont'", RelativeLayout.class);
    view21 = view;
    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_font_large, "field 'tvFontLarge'");
    target.tvFontLarge = Utils.castView(view, R.id.tv_font_large, "field 'tvFontLarge'", TextView.class);
    view7 = view;
    view = Utils.findRequiredView(source, R.id.tv_font_small, "field 'tvFontSmall'");
    target.tvFontSmall = Utils.castView(view, R.id.tv_font_small, "field 'tvFontSmall'", TextView.class);
    view6 = view;
    target.tvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'tvFont'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more_setting, "field 'rlMoreSetting'");
    target.rlMoreSetting = Utils.castView(view, R.id.rl_more_setting, "field 'rlMoreSetting'", RelativeLayout.class);
    view22 = view;
    target.tvMoreSetting = Utils.findRequiredViewAsType(source, R.id.tv_more_setting, "field 'tvMoreSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_prev, "field 'tvPrev'");
    target.tvPrev = Utils.castView(view, R.id.tv_prev, "field 'tvPrev'", TextView.class);
    view25 = view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view24 = view;
    target.rlSkip = Utils.findRequiredViewAsType(source, R.id.rl_skip, "field 'rlSkip'", RelativeLayout.class);
    target.rlScroll = Utils.findRequiredViewAsType(source, R.id.rl_scroll, "field 'rlScroll'", RelativeLayout.class);
    target.tvScrollChapter = Utils.findRequiredViewAsType(source, R.id.tv_scroll_chapter, "field 'tvScrollChapter'", TextView.class);
    target.tvScrollTime = Utils.findRequiredViewAsType(source, R.id.tv_scroll_time, "field 'tvScrollTime'", TextView.class);
    target.rlScrollContent = Utils.findRequiredViewAsType(source, R.id.rl_scroll_content, "field 'rlScrollContent'", RelativeLayout.class);
    target.rvSpeaker = Utils.findRequiredViewAsType(source, R.id.rv_speaker, "field 'rvSpeaker'", MyRecyclerView.class);
    target.llListen = Utils.findRequiredViewAsType(source, R.id.ll_listen, "field 'llListen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_listen_play, "field 'ivListenPlay'");
    target.ivListenPlay = Utils.castView(view, R.id.iv_listen_play, "field 'ivListenPlay'", ImageView.class);
    view13 = view;
    view = Utils.findRequiredView(source, R.id.iv_listen, "field 'ivListen'");
    target.ivListen = Utils.castView(view, R.id.iv_listen, "field 'ivListen'", ImageView.class);
    view4 = view;
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'ivOption'");
    // ivOption is declared as ImagePressedView, so the view at iv_option must be that class or a
    // subclass; a plain ImageView there makes castView throw.
    target.ivOption = Utils.castView(view, R.id.iv_option, "field 'ivOption'", ImagePressedView.class);
    view1 = view;
    target.listenBar = Utils.findRequiredViewAsType(source, R.id.listenBar, "field 'listenBar'", IndicatorSeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_multi, "field 'tvMulti'");
    target.tvMulti = Utils.castView(view, R.id.tv_multi, "field 'tvMulti'", TextView.class);
    view10 = view;
    view = Utils.findRequiredView(source, R.id.tv_single, "field 'tvSingle'");
    target.tvSingle = Utils.castView(view, R.id.tv_single, "field 'tvSingle'", TextView.class);
    view9 = view;
    view = Utils.findRequiredView(source, R.id.iv_catalog, "field 'ivCatalog'");
    target.ivCatalog = Utils.castView(view, R.id.iv_catalog, "field 'ivCatalog'", ImageView.class);
    view2 = view;
    target.ivCount = Utils.findRequiredViewAsType(source, R.id.iv_count, "field 'ivCount'", ImageView.class);
    target.ivFont = Utils.findRequiredViewAsType(source, R.id.iv_font, "field 'ivFont'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    view12 = view;
    // The field name and the id differ here; a failure message quotes the field name ivSupport, so
    // search for that name rather than the id when tracing it.
    view = Utils.findRequiredView(source, R.id.iv_interact, "field 'ivSupport'");
    target.ivSupport = Utils.castView(view, R.id.iv_interact, "field 'ivSupport'", ImageView.class);
    view11 = view;
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_listen_close, "field 'ivListenClose'");
    target.ivListenClose = Utils.castView(view, R.id.iv_listen_close, "field 'ivListenClose'", ImageView.class);
    view14 = view;
    view = Utils.findRequiredView(source, R.id.tv_listen_close, "field 'tvListenClose'");
    target.tvListenClose = Utils.castView(view, R.id.tv_listen_close, "field 'tvListenClose'", TextView.class);
    view15 = view;
    target.tvListenSlow = Utils.findRequiredViewAsType(source, R.id.tv_listen_slow, "field 'tvListenSlow'", TextView.class);
    target.tvListenFast = Utils.findRequiredViewAsType(source, R.id.tv_listen_fast, "field 'tvListenFast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view20 = view;
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    target.rvColors = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'rvColors'", RecyclerView.class);
    target.chapterCommentTv = Utils.findRequiredViewAsType(source, R.id.chapter_comment_tv, "field 'chapterCommentTv'", TextView.class);
    // ivBack also takes its id as an int literal, and like ivOption it must be an
    // ImagePressedView; it is the last field bound and the first listener attached.
    view = Utils.findRequiredView(source, 2131297120, "field 'ivBack'");
    target.ivBack = Utils.castView(view, 2131297120, "field 'ivBack'", ImagePressedView.class);
    view0 = view;
    // Listeners for views 0 to 15 are attached only after every field lookup has succeeded, so a
    // failed lookup leaves none of them set. The debouncing base class drops a click that arrives
    // before its re-enable task runs on the main thread, and that guard is shared by all such
    // listeners, so two quick taps on different views deliver only the first.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener forwards the clicked view to the same onViewClicked, so that method has to
    // tell all twenty-six views apart by the view it receives; a new clickable view needs both a
    // listener here and a case there.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_listen_last and iv_listen_next are found only to take a click and get no field on the
    // activity, which is why their lookup message names a method. Both are looked up after views 0
    // to 15 already have listeners, so a missing one throws with those listeners left attached.
    view = Utils.findRequiredView(source, R.id.iv_listen_last, "method 'click'");
    view16 = view;
    view16.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handling for iv_listen_next, kept as view17 so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_listen_next, "method 'click'");
    view17 = view;
    view17.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views 18 to 25 were stored earlier, during field binding, and receive the same forwarding
    // listener here.
    view18.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view19.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view20.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view21.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view22.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view23.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view24.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view25.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copying target into a local and nulling the field first makes any second call throw, while the
   * local still lets the rest of the method clear the activity's fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views of a layout that has been released;
    // any code in the activity that reads these fields after unbind gets null.
    target.viewMore = null;
    target.dayNightIV = null;
    target.mPageView = null;
    target.rlBg = null;
    target.tvTip = null;
    target.tvBookDesc = null;
    target.ivSetting = null;
    target.ivReturn = null;
    target.rlBar = null;
    target.progressBar = null;
    target.tvChapter = null;
    target.ivMoreSetting = null;
    target.ivLightLeft = null;
    target.ivLightRight = null;
    target.rlConfig = null;
    target.rlChapter = null;
    target.chapterBar = null;
    target.rlCount = null;
    target.tvCount = null;
    target.tvBalance = null;
    target.rlFont = null;
    target.tvFontSize = null;
    target.tvFontLarge = null;
    target.tvFontSmall = null;
    target.tvFont = null;
    target.rlMoreSetting = null;
    target.tvMoreSetting = null;
    target.tvPrev = null;
    target.tvNext = null;
    target.rlSkip = null;
    target.rlScroll = null;
    target.tvScrollChapter = null;
    target.tvScrollTime = null;
    target.rlScrollContent = null;
    target.rvSpeaker = null;
    target.llListen = null;
    target.ivListenPlay = null;
    target.ivListen = null;
    target.ivOption = null;
    target.listenBar = null;
    target.tvMulti = null;
    target.tvSingle = null;
    target.ivCatalog = null;
    target.ivCount = null;
    target.ivFont = null;
    target.ivComment = null;
    target.ivSupport = null;
    target.rlRight = null;
    target.ivListenClose = null;
    target.tvListenClose = null;
    target.tvListenSlow = null;
    target.tvListenFast = null;
    target.tvFollow = null;
    target.llBottom = null;
    target.llTools = null;
    target.llCharge = null;
    target.rvColors = null;
    target.chapterCommentTv = null;
    target.ivBack = null;
    // Each anonymous listener captures the activity, so removing it cuts the link from the view
    // back to the activity; the viewN reference is then dropped as well. All twenty-six are
    // handled, including the two click-only views 16 and 17.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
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
  }
}
