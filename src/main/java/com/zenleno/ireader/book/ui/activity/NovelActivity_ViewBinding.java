/*
 * Connects NovelActivity's fields to views in its layout and routes their clicks. The constructor
 * looks up each required id under a root view, casts it to the field's type and stores it in the
 * activity. It keeps 29 of those views in view0 to view28 and gives each a debouncing listener
 * that calls target.onViewClicked. unbind reverses this: it drops the target, nulls every field it
 * set, then removes each listener and drops each kept view. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.book.component.dialog.BookOptionDialog;
import com.zenleno.ireader.book.component.dialog.InteractDialog;
import com.zenleno.ireader.book.component.dialog.ShareDialog;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.ui.adapter.BookAlikeAdapter;
import com.zenleno.ireader.book.ui.adapter.CommentAdapter;
import com.zenleno.ireader.book.ui.adapter.DetailListAdapter;
import com.zenleno.ireader.book.ui.presenter.NovelPresenter;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.config.PlatformManager;
import com.zenleno.ireader.home.event.HomeSwitchEvent;
import com.zenleno.ireader.home.event.BackHomeEvent;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.GlideApp;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.image.NightBlurTransformation;
import com.zenleno.libbase.utils.image.WhiteBlurTransformation;
import com.zenleno.libbase.utils.logger.L;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libbase.utils.manager.ActivityCollector;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MoreTextView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.component.text.SongBoldText;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.share.ShareBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import share.ShareManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.zenleno.ireader.book.utils.ChapterHelper;
import theme.ThemeManager;
import com.zenleno.ireader.book.ui.contract.NovelContract;
import config.ImageConfig;
import event.BookShelfEvent;
import event.ReloadEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NovelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null here also marks the binding as already
   * cleared.
   */
  private NovelActivity target;

  /**
   * The kept views exist so unbind can remove their listeners. The number does not follow lookup
   * order: iv_recommend goes into view0 and iv_option into view22, so find a view's id by its
   * assignment in the constructor, not by its index.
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

  /**
   * Searches the window's decor view, so every id must be in the activity's window; the content
   * view has to be set first, or the lookups fail.
   */
  @UiThread
  public NovelActivity_ViewBinding(NovelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup first and attaches listeners afterwards. A required lookup throws
   * IllegalStateException naming the field when its id is absent, and castView throws when the
   * view has another class. A layout change therefore fails here rather than as a null later.
   */
  @UiThread
  public NovelActivity_ViewBinding(final NovelActivity target, View source) {
    this.target = target;

    // Scratch variable reused by each lookup that also needs a listener; its value is copied into
    // a viewN field right after the cast.
    View view;
    // Two-step form used for clickable views: findRequiredView returns a plain View, castView
    // checks its class for the field, and the same View is kept in view22 for its listener.
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'ivOption'");
    target.ivOption = Utils.castView(view, R.id.iv_option, "field 'ivOption'", ImageView.class);
    view22 = view;
    // One-step form used for views that need only a field and get no listener.
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_month, "field 'ivMonth'");
    // ivMonth is cast to TextView despite its prefix, as are ivHurry, ivGift, ivReward and
    // ivRecommend below. The activity fields and the layout tags must stay TextView-compatible.
    target.ivMonth = Utils.castView(view, R.id.iv_month, "field 'ivMonth'", TextView.class);
    view1 = view;
    view = Utils.findRequiredView(source, R.id.iv_hurry, "field 'ivHurry'");
    target.ivHurry = Utils.castView(view, R.id.iv_hurry, "field 'ivHurry'", TextView.class);
    view4 = view;
    view = Utils.findRequiredView(source, R.id.tv_shell, "field 'tvShell'");
    target.tvShell = Utils.castView(view, R.id.tv_shell, "field 'tvShell'", TextView.class);
    view9 = view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.llShell = Utils.findRequiredViewAsType(source, R.id.ll_shell, "field 'llShell'", LinearLayout.class);
    target.scView = Utils.findRequiredViewAsType(source, R.id.scView, "field 'scView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_listen, "field 'llListen'");
    target.llListen = Utils.castView(view, R.id.ll_listen, "field 'llListen'", LinearLayout.class);
    view14 = view;
    target.bookshelfLL = Utils.findRequiredViewAsType(source, R.id.bookshelf_ll, "field 'bookshelfLL'", LinearLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    // iv_zhuiding is kept in view21; its row rl_zhuiding, bound below, gets no listener.
    view = Utils.findRequiredView(source, R.id.iv_zhuiding, "field 'ivZhuiding'");
    target.ivZhuiding = Utils.castView(view, R.id.iv_zhuiding, "field 'ivZhuiding'", ImageView.class);
    view21 = view;
    target.ivShell = Utils.findRequiredViewAsType(source, R.id.iv_shell, "field 'ivShell'", ModeImageView.class);
    // Both bookshelf buttons must be ImageButtons: add_bookshelf_ibtn is kept in view24, and
    // back_bookshelf_ibtn in view28.
    view = Utils.findRequiredView(source, R.id.add_bookshelf_ibtn, "field 'addBookshelf'");
    target.addBookshelf = Utils.castView(view, R.id.add_bookshelf_ibtn, "field 'addBookshelf'", ImageButton.class);
    view24 = view;
    view = Utils.findRequiredView(source, R.id.back_bookshelf_ibtn, "field 'backIbtn'");
    target.backIbtn = Utils.castView(view, R.id.back_bookshelf_ibtn, "field 'backIbtn'", ImageButton.class);
    view28 = view;
    // Requested as plain View, so any widget in the layout passes this cast.
    target.lineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'lineView'", View.class);
    target.rlZhuiding = Utils.findRequiredViewAsType(source, R.id.rl_zhuiding, "field 'rlZhuiding'", RelativeLayout.class);
    target.rlSubscribe = Utils.findRequiredViewAsType(source, R.id.rl_subscribe, "field 'rlSubscribe'", RelativeLayout.class);
    target.bottolRl = Utils.findRequiredViewAsType(source, R.id.bottol_rl, "field 'bottolRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", TextView.class);
    view3 = view;
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward'");
    target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", TextView.class);
    view2 = view;
    // The whole rl_hurry row is clickable through view10, while ivHurryMore inside it is bound
    // further down without a listener.
    view = Utils.findRequiredView(source, R.id.rl_hurry, "field 'rlHurry'");
    target.rlHurry = Utils.castView(view, R.id.rl_hurry, "field 'rlHurry'", RelativeLayout.class);
    view10 = view;
    view = Utils.findRequiredView(source, R.id.month_ll, "field 'monthLl'");
    target.monthLl = Utils.castView(view, R.id.month_ll, "field 'monthLl'", LinearLayout.class);
    view26 = view;
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_trial, "field 'tvTrial'");
    target.tvTrial = Utils.castView(view, R.id.tv_trial, "field 'tvTrial'", TextView.class);
    view6 = view;
    view = Utils.findRequiredView(source, R.id.recomend_ll, "field 'recomendLl'");
    target.recomendLl = Utils.castView(view, R.id.recomend_ll, "field 'recomendLl'", LinearLayout.class);
    view25 = view;
    // rl_honor is kept in view18 and iv_honor_more in view17. Both reach the same onViewClicked,
    // so the activity decides whether they act alike.
    view = Utils.findRequiredView(source, R.id.rl_honor, "field 'rlHonor'");
    target.rlHonor = Utils.castView(view, R.id.rl_honor, "field 'rlHonor'", RelativeLayout.class);
    view18 = view;
    // tv_change_recommend is kept in view16; it is a different view from tv_change, wired for
    // clicks further down, and from tv_change_like, which gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_change_recommend, "field 'tvChangeRecommend'");
    target.tvChangeRecommend = Utils.castView(view, R.id.tv_change_recommend, "field 'tvChangeRecommend'", TextView.class);
    view16 = view;
    target.ivHurryMore = Utils.findRequiredViewAsType(source, R.id.iv_hurry_more, "field 'ivHurryMore'", ImagePressedView.class);
    view = Utils.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend'");
    target.ivRecommend = Utils.castView(view, R.id.iv_recommend, "field 'ivRecommend'", TextView.class);
    view0 = view;
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", MyRecyclerView.class);
    // llRecommend is cast to RelativeLayout despite its prefix.
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.civFans = Utils.findRequiredViewAsType(source, R.id.civ_fans, "field 'civFans'", CircleImageView.class);
    target.ivFansMore = Utils.findRequiredViewAsType(source, R.id.iv_fans_more, "field 'ivFansMore'", ImagePressedView.class);
    target.civHurry = Utils.findRequiredViewAsType(source, R.id.civ_hurry, "field 'civHurry'", CircleImageView.class);
    target.tvHurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tvHurry'", TextView.class);
    target.tvHurryNumber = Utils.findRequiredViewAsType(source, R.id.tv_hurry_number, "field 'tvHurryNumber'", TextView.class);
    target.tvHurryRank = Utils.findRequiredViewAsType(source, R.id.tv_hurry_rank, "field 'tvHurryRank'", TextView.class);
    // rl_fans is clickable through view7; rl_fan_top and rl_hurry_top below get fields only.
    view = Utils.findRequiredView(source, R.id.rl_fans, "field 'rlFans'");
    target.rlFans = Utils.castView(view, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    view7 = view;
    target.rlFanTop = Utils.findRequiredViewAsType(source, R.id.rl_fan_top, "field 'rlFanTop'", RelativeLayout.class);
    target.rlHurryTop = Utils.findRequiredViewAsType(source, R.id.rl_hurry_top, "field 'rlHurryTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_honor_more, "field 'ivHonorMore'");
    target.ivHonorMore = Utils.castView(view, R.id.iv_honor_more, "field 'ivHonorMore'", ImageView.class);
    view17 = view;
    target.ivHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'ivHonor'", ImageView.class);
    target.tvHonorTitle = Utils.findRequiredViewAsType(source, R.id.tv_honor_title, "field 'tvHonorTitle'", TextView.class);
    target.tvHonorCount = Utils.findRequiredViewAsType(source, R.id.tv_honor_count, "field 'tvHonorCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hurry_ll, "field 'hurryLl'");
    target.hurryLl = Utils.castView(view, R.id.hurry_ll, "field 'hurryLl'", LinearLayout.class);
    view27 = view;
    // This field keeps the id's underscore spelling; the view is kept in view8.
    view = Utils.findRequiredView(source, R.id.rl_catalog, "field 'rl_catalog'");
    target.rl_catalog = Utils.castView(view, R.id.rl_catalog, "field 'rl_catalog'", LinearLayout.class);
    view8 = view;
    target.rlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'rlTopBg'", RelativeLayout.class);
    // The field name and the id differ here: llExtra is bound from ll_extra_info.
    target.llExtra = Utils.findRequiredViewAsType(source, R.id.ll_extra_info, "field 'llExtra'", LinearLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.rvAlike = Utils.findRequiredViewAsType(source, R.id.rv_alike, "field 'rvAlike'", MyRecyclerView.class);
    target.rlAlike = Utils.findRequiredViewAsType(source, R.id.rl_alike, "field 'rlAlike'", RelativeLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_list_more, "field 'tvListMore'");
    target.tvListMore = Utils.castView(view, R.id.tv_list_more, "field 'tvListMore'", TextView.class);
    view13 = view;
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.rlNoComment = Utils.findRequiredViewAsType(source, R.id.rl_no_comment, "field 'rlNoComment'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvChangeLike = Utils.findRequiredViewAsType(source, R.id.tv_change_like, "field 'tvChangeLike'", TextView.class);
    target.tvAlikeTip = Utils.findRequiredViewAsType(source, R.id.tv_alike_tip, "field 'tvAlikeTip'", TextView.class);
    target.tvRecommendTip = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tip, "field 'tvRecommendTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_more, "field 'tvCommentMore'");
    target.tvCommentMore = Utils.castView(view, R.id.tv_comment_more, "field 'tvCommentMore'", TextView.class);
    view5 = view;
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    // The author name is clickable through view12.
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    view12 = view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", MoreTextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status_ll, "field 'statusLl'");
    target.statusLl = Utils.castView(view, R.id.status_ll, "field 'statusLl'", LinearLayout.class);
    view23 = view;
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", SongBoldText.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    // stateView is bound from id v_state.
    target.stateView = Utils.findRequiredViewAsType(source, R.id.v_state, "field 'stateView'", StateView.class);
    // iv_back goes into view19 and iv_subscribe into view20, each cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view19 = view;
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe'");
    target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    view20 = view;
    target.ivCategoryVip = Utils.findRequiredViewAsType(source, R.id.iv_category_vip, "field 'ivCategoryVip'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // Every viewN used from here on must already be assigned above, except view11 and view15,
    // which are looked up in place; moving a lookup below its listener would throw
    // NullPointerException. DebouncingOnClickListener drops a click that arrives before the
    // re-enable posted by the previous click has run, and that gate is shared across these
    // listeners.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 29 listeners call this one method with the clicked view, so onViewClicked has to
        // tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // view1 is iv_month, one of two month entries along with month_ll in view26.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view2 is iv_reward.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view3 is iv_gift.
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view4 is iv_hurry; rl_hurry (view10) and hurry_ll (view27) also reach onViewClicked.
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view5 is tv_comment_more.
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view6 is tv_trial.
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view7 is the rl_fans row.
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view8 is rl_catalog.
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view9 is tv_shell.
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view10 is the rl_hurry row.
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // write_review_iv is looked up only for its click and has no activity field; the text "method
    // 'click'" appears only in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.write_review_iv, "method 'click'");
    view11 = view;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view12 is tv_author.
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view13 is tv_list_more.
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view14 is ll_listen.
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_change, like write_review_iv, is looked up only for its click and is kept in view15 with
    // no activity field.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'click'");
    view15 = view;
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view16 is tv_change_recommend.
    view16.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view17 is iv_honor_more.
    view17.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view18 is the rl_honor row.
    view18.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view19 is iv_back.
    view19.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view20 is iv_subscribe.
    view20.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view21 is iv_zhuiding.
    view21.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view22 is iv_option.
    view22.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view23 is status_ll.
    view23.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view24 is add_bookshelf_ibtn.
    view24.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view25 is recomend_ll.
    view25.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view26 is month_ll.
    view26.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view27 is hurry_ll.
    view27.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view28 is back_bookshelf_ibtn, the last of the 29 clickable views.
    view28.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so a later call is rejected even if a step below
    // fails.
    this.target = null;

    // Each field set in the constructor is nulled so the activity holds no views after unbind; a
    // new binding above needs a matching line here.
    target.ivOption = null;
    target.tvSum = null;
    target.ivMonth = null;
    target.ivHurry = null;
    target.tvShell = null;
    target.tvStatus = null;
    target.mFreshView = null;
    target.llShell = null;
    target.scView = null;
    target.llListen = null;
    target.bookshelfLL = null;
    target.rlBar = null;
    target.ivZhuiding = null;
    target.ivShell = null;
    target.addBookshelf = null;
    target.backIbtn = null;
    target.lineView = null;
    target.rlZhuiding = null;
    target.rlSubscribe = null;
    target.bottolRl = null;
    target.ivGift = null;
    target.tvRank = null;
    target.ivReward = null;
    target.rlHurry = null;
    target.monthLl = null;
    target.rvComment = null;
    target.tvTrial = null;
    target.recomendLl = null;
    target.rlHonor = null;
    target.tvChangeRecommend = null;
    target.ivHurryMore = null;
    target.ivRecommend = null;
    target.rvRecommend = null;
    target.llRecommend = null;
    target.tvFansNumber = null;
    target.civFans = null;
    target.ivFansMore = null;
    target.civHurry = null;
    target.tvHurry = null;
    target.tvHurryNumber = null;
    target.tvHurryRank = null;
    target.rlFans = null;
    target.rlFanTop = null;
    target.rlHurryTop = null;
    target.ivHonorMore = null;
    target.ivHonor = null;
    target.tvHonorTitle = null;
    target.tvHonorCount = null;
    target.hurryLl = null;
    target.rl_catalog = null;
    target.rlTopBg = null;
    target.llExtra = null;
    target.llCount = null;
    target.rvAlike = null;
    target.rlAlike = null;
    target.llList = null;
    target.rvList = null;
    target.rlList = null;
    target.tvListMore = null;
    target.tvNoComment = null;
    target.rlNoComment = null;
    target.rlContent = null;
    target.tvChangeLike = null;
    target.tvAlikeTip = null;
    target.tvRecommendTip = null;
    target.tvCommentMore = null;
    target.ivPoster = null;
    target.tvAuthor = null;
    target.tvDesc = null;
    target.tvCategory = null;
    target.ivTop = null;
    target.tvTitle = null;
    target.statusLl = null;
    target.tagContainer = null;
    target.tvRecommend = null;
    target.tvNovel = null;
    target.tvHot = null;
    target.tvSub = null;
    target.stateView = null;
    target.ivBack = null;
    target.ivSubscribe = null;
    target.ivCategoryVip = null;
    target.tvMonth = null;
    // Each listener is an anonymous class that captured target, so the listeners are removed and
    // the kept views dropped. After that, no path runs from these views back to the activity
    // through this binding.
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
    view26.setOnClickListener(null);
    view26 = null;
    view27.setOnClickListener(null);
    view27 = null;
    // Same removal for the last kept view; every viewN from view0 to view28 is now null.
    view28.setOnClickListener(null);
    view28 = null;
  }
}
