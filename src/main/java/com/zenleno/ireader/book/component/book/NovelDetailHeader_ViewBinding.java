/*
 * Connects a NovelDetailHeader to the views inside its layout using Butter Knife's helpers. The
 * constructor looks up each required id under a root view, stores the view in the matching field
 * of the header, and gives every clickable view a debouncing listener. Each listener passes the
 * clicked view to the header's single onViewClicked method. The binder keeps its own reference to
 * each clickable view. unbind() can then clear the header's view fields, detach every listener and
 * mark the binding as cleared. It may be called only once per binding.
 */
package com.zenleno.ireader.book.component.book;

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

import co.lujun.androidtagview.TagContainerLayout;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MoreTextView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.component.text.SongBoldText;

import de.hdodenhof.circleimageview.CircleImageView;

public class NovelDetailHeader_ViewBinding implements Unbinder {
  /**
   * The header being bound. It is set at the start of the constructor and set to null by unbind(),
   * so a null value here means the bindings have already been cleared.
   */
  private NovelDetailHeader target;

  /**
   * Holds the clickable author view so unbind() can remove its listener. The other *View fields
   * below serve the same purpose for their own views.
   */
  private View tvAuthorView;

  private View ivRecommendView;

  private View ivMonthView;

  private View ivRewardView;

  private View ivGiftView;

  private View ivHurryView;

  private View tvCommentView;

  private View tvCommentMoreView;

  private View ivHonorMoreView;

  private View rlHonorView;

  private View rlFansView;

  private View rlHurryView;

  private View tvChangeRecommendView;

  private View tvChangeLikeView;

  /**
   * Unlike the views above, tvTrial, rlCatalog, tvCatalogDesc, tvAdd, rlInfo and ivSubscribe get
   * no field on the header. This binder field is the only reference kept to each of these views,
   * and unbind() needs it to detach the listener.
   */
  private View tvTrialView;

  private View rlCatalogView;

  private View tvCatalogDescView;

  private View tvAddView;

  private View rlInfoView;

  private View ivSubscribeView;

  /**
   * Uses the header itself as the root of the search. Every bound id must therefore lie inside the
   * header's own view hierarchy. This compiles only because NovelDetailHeader is a View.
   */
  @UiThread
  public NovelDetailHeader_ViewBinding(NovelDetailHeader target) {
    this(target, target);
  }

  @UiThread
  public NovelDetailHeader_ViewBinding(final NovelDetailHeader target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted text is used only in that exception's message.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", SongBoldText.class);
    // One local variable is reused for each clickable view; it only carries the view from lookup
    // to listener setup.
    View view;
    // Lookup and cast are done in two steps so the uncast view can also be stored in tvAuthorView
    // for unbind(). The description names both the field and the method, so a failure message
    // points at each of them.
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    tvAuthorView = view;
    // The debouncing listener suppresses a rapid second click before it reaches doClick, so one
    // tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this anonymous listener keeps a reference
        // to the header for as long as the listener stays attached to the view.
        target.onViewClicked(p0);
      }
    });
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvHurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tvHurry'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", MoreTextView.class);
    target.ivCategoryVip = Utils.findRequiredViewAsType(source, R.id.iv_category_vip, "field 'ivCategoryVip'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", LinearLayout.class);
    // ivRecommend is cast to TextView, not ImageView. castView checks the class at runtime, so a
    // layout that puts a non-TextView under this id throws here.
    view = Utils.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend' and method 'onViewClicked'");
    target.ivRecommend = Utils.castView(view, R.id.iv_recommend, "field 'ivRecommend'", TextView.class);
    ivRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month, "field 'ivMonth' and method 'onViewClicked'");
    target.ivMonth = Utils.castView(view, R.id.iv_month, "field 'ivMonth'", TextView.class);
    ivMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward' and method 'onViewClicked'");
    target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", TextView.class);
    ivRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", TextView.class);
    ivGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hurry, "field 'ivHurry' and method 'onViewClicked'");
    target.ivHurry = Utils.castView(view, R.id.iv_hurry, "field 'ivHurry'", TextView.class);
    ivHurryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored on the header and get no listener. unbind() nulls the field and
    // does nothing else to them.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", MyRecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.rlNoComment = Utils.findRequiredViewAsType(source, R.id.rl_no_comment, "field 'rlNoComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_more, "field 'tvCommentMore' and method 'onViewClicked'");
    target.tvCommentMore = Utils.castView(view, R.id.tv_comment_more, "field 'tvCommentMore'", TextView.class);
    tvCommentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'ivHonor'", ImageView.class);
    target.tvHonorTitle = Utils.findRequiredViewAsType(source, R.id.tv_honor_title, "field 'tvHonorTitle'", TextView.class);
    target.tvHonorCount = Utils.findRequiredViewAsType(source, R.id.tv_honor_count, "field 'tvHonorCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_honor_more, "field 'ivHonorMore' and method 'onViewClicked'");
    target.ivHonorMore = Utils.castView(view, R.id.iv_honor_more, "field 'ivHonorMore'", ImageView.class);
    ivHonorMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_honor, "field 'rlHonor' and method 'onViewClicked'");
    target.rlHonor = Utils.castView(view, R.id.rl_honor, "field 'rlHonor'", RelativeLayout.class);
    rlHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fans section binds its child views as plain fields. Only the outer rlFans container
    // receives a click listener.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.ivFansMore = Utils.findRequiredViewAsType(source, R.id.iv_fans_more, "field 'ivFansMore'", ImagePressedView.class);
    target.civFans = Utils.findRequiredViewAsType(source, R.id.civ_fans, "field 'civFans'", CircleImageView.class);
    target.rlFanTop = Utils.findRequiredViewAsType(source, R.id.rl_fan_top, "field 'rlFanTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onViewClicked'");
    target.rlFans = Utils.castView(view, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    rlFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHurryRank = Utils.findRequiredViewAsType(source, R.id.tv_hurry_rank, "field 'tvHurryRank'", TextView.class);
    target.tvHurryNumber = Utils.findRequiredViewAsType(source, R.id.tv_hurry_number, "field 'tvHurryNumber'", TextView.class);
    target.ivHurryMore = Utils.findRequiredViewAsType(source, R.id.iv_hurry_more, "field 'ivHurryMore'", ImagePressedView.class);
    target.civHurry = Utils.findRequiredViewAsType(source, R.id.civ_hurry, "field 'civHurry'", CircleImageView.class);
    target.rlHurryTop = Utils.findRequiredViewAsType(source, R.id.rl_hurry_top, "field 'rlHurryTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_hurry, "field 'rlHurry' and method 'onViewClicked'");
    target.rlHurry = Utils.castView(view, R.id.rl_hurry, "field 'rlHurry'", RelativeLayout.class);
    rlHurryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommendTip = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tip, "field 'tvRecommendTip'", TextView.class);
    // Each clickable view here follows the same four steps: find it, cast it into the header
    // field, keep the view, attach the listener. Dropping the "keep" step would leave unbind()
    // unable to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_change_recommend, "field 'tvChangeRecommend' and method 'onViewClicked'");
    target.tvChangeRecommend = Utils.castView(view, R.id.tv_change_recommend, "field 'tvChangeRecommend'", TextView.class);
    tvChangeRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", MyRecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.tvAlikeTip = Utils.findRequiredViewAsType(source, R.id.tv_alike_tip, "field 'tvAlikeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_like, "field 'tvChangeLike' and method 'onViewClicked'");
    target.tvChangeLike = Utils.castView(view, R.id.tv_change_like, "field 'tvChangeLike'", TextView.class);
    tvChangeLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAlike = Utils.findRequiredViewAsType(source, R.id.rv_alike, "field 'rvAlike'", MyRecyclerView.class);
    target.rlAlike = Utils.findRequiredViewAsType(source, R.id.rl_alike, "field 'rlAlike'", RelativeLayout.class);
    target.rlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'rlTopBg'", RelativeLayout.class);
    // This is a method-only binding: the lookup fails if tv_trial is missing, but no header field
    // is assigned.
    view = Utils.findRequiredView(source, R.id.tv_trial, "method 'onViewClicked'");
    tvTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_catalog, "method 'onViewClicked'");
    rlCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_catalog_desc, "method 'onViewClicked'");
    tvCatalogDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "method 'onViewClicked'");
    ivSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. After this call the header's bound fields are
   * null, so code that reads them must not run after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    NovelDetailHeader target = this.target;
    // Calling unbind() a second time throws instead of failing silently. The check relies on
    // this.target having been nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the other work, so any repeat call is rejected even if the rest
    // of this method throws.
    this.target = null;

    // Nulling the header's fields drops its references to the layout's views. Afterwards the
    // header no longer holds them.
    target.ivTop = null;
    target.ivPoster = null;
    target.tvNovel = null;
    target.tvAuthor = null;
    target.tvSub = null;
    target.tvHot = null;
    target.rlContent = null;
    target.tvSum = null;
    target.tvRecommend = null;
    target.tvMonth = null;
    target.tvHurry = null;
    target.llCount = null;
    target.tagContainer = null;
    target.tvDesc = null;
    target.ivCategoryVip = null;
    target.tvCategory = null;
    target.rlCategory = null;
    target.ivRecommend = null;
    target.ivMonth = null;
    target.ivReward = null;
    target.ivGift = null;
    target.ivHurry = null;
    target.tvComment = null;
    target.rvComment = null;
    target.tvNoComment = null;
    target.rlNoComment = null;
    target.tvCommentMore = null;
    target.ivHonor = null;
    target.tvHonorTitle = null;
    target.tvHonorCount = null;
    target.ivHonorMore = null;
    target.rlHonor = null;
    target.tvRank = null;
    target.tvFansNumber = null;
    target.ivFansMore = null;
    target.civFans = null;
    target.rlFanTop = null;
    target.rlFans = null;
    target.tvHurryRank = null;
    target.tvHurryNumber = null;
    target.ivHurryMore = null;
    target.civHurry = null;
    target.rlHurryTop = null;
    target.rlHurry = null;
    target.tvRecommendTip = null;
    target.tvChangeRecommend = null;
    target.rvRecommend = null;
    target.llRecommend = null;
    target.rlList = null;
    target.rvList = null;
    target.llList = null;
    target.tvAlikeTip = null;
    target.tvChangeLike = null;
    target.rvAlike = null;
    target.rlAlike = null;
    target.rlTopBg = null;

    // Removing each listener matters because every anonymous listener captures the header. A view
    // that outlives the binding would otherwise keep the header reachable and could still forward
    // clicks to it.
    tvAuthorView.setOnClickListener(null);
    tvAuthorView = null;
    ivRecommendView.setOnClickListener(null);
    ivRecommendView = null;
    ivMonthView.setOnClickListener(null);
    ivMonthView = null;
    ivRewardView.setOnClickListener(null);
    ivRewardView = null;
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
    ivHurryView.setOnClickListener(null);
    ivHurryView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvCommentMoreView.setOnClickListener(null);
    tvCommentMoreView = null;
    ivHonorMoreView.setOnClickListener(null);
    ivHonorMoreView = null;
    rlHonorView.setOnClickListener(null);
    rlHonorView = null;
    rlFansView.setOnClickListener(null);
    rlFansView = null;
    rlHurryView.setOnClickListener(null);
    rlHurryView = null;
    tvChangeRecommendView.setOnClickListener(null);
    tvChangeRecommendView = null;
    tvChangeLikeView.setOnClickListener(null);
    tvChangeLikeView = null;
    // The method-only views are detached through the binder's own references, since the header has
    // no field for them.
    tvTrialView.setOnClickListener(null);
    tvTrialView = null;
    rlCatalogView.setOnClickListener(null);
    rlCatalogView = null;
    tvCatalogDescView.setOnClickListener(null);
    tvCatalogDescView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    ivSubscribeView.setOnClickListener(null);
    ivSubscribeView = null;
  }
}
